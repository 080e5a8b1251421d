/*
 * Gives the GraphQL client one extension function per backend request, covering asset search,
 * groups, services, geofences, access keys, settings and stored searches. Each function turns
 * view-model values into GraphQL input objects and wraps them in an action. It then hands a
 * request name, that action and the caller's callback to callGraphQl on the receiver. Onboardable
 * tags, groups and asset searches build their Apollo call here and store it in the receiver's
 * mListOfOngoingQueries map under a name. Groups and asset searches first cancel whatever call is
 * already stored under that name, so a newer request replaces an older one. Private helpers wrap
 * values in Apollo Input and assemble the criticality filter.
 */
package com.calbenex.trackunitgo.services

import com.google.gson.Gson
import com.calbenex.net.graphql.type.AccessType
import com.calbenex.net.graphql.type.ApproveUnitServiceInput
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.calbenex.net.graphql.type.AssetFiltersInput
import com.calbenex.net.graphql.type.AssetInsightType
import com.calbenex.net.graphql.type.AssetSortInput
import com.calbenex.net.graphql.type.AssetType
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ClusterFiltersInput
import com.calbenex.net.graphql.type.CreateAccessKeyInput
import com.calbenex.net.graphql.type.FeedbackInputType
import com.calbenex.net.graphql.type.GroupSortInput
import com.calbenex.net.graphql.type.OnboardAssetInput
import com.calbenex.net.graphql.type.OnboardableBluetoothTagsInput
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.net.graphql.type.RelativeToLocationInput
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SecurableGroupSortByProperty
import com.calbenex.net.graphql.type.ServiceType
import com.calbenex.net.graphql.type.SortOrder
import com.calbenex.net.graphql.type.SystemOfMeasurement
import com.calbenex.net.graphql.type.UpdateAssetInput
import com.calbenex.net.graphql.type.UpdateMachineInput
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.models.AssetBrandTypeModel
import com.calbenex.trackunitgo.v3.models.ClusterDataModelCollection
import com.calbenex.trackunitgoappshared.apollo.models.v2.CustomUserSettingKey
import com.calbenex.trackunitgo.v3.models.ImageInputModel
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import com.calbenex.trackunitgo.v3.models.UserModel
import com.calbenex.trackunitgo.v3.viewmodels.ApprovedServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedHistoricalDataViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetAlarmViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetBatteryInfoViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetConnectionsViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetEventSummaryViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetInsightHistoricalDataViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetLevelDifferentiationViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetUtilizationViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.CoordinateViewModel
import com.calbenex.trackunitgo.v3.viewmodels.GeofenceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.KinUtilizationViewModel
import com.calbenex.trackunitgo.v3.viewmodels.OnboardableTagViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import com.calbenex.trackunitgo.v3.viewmodels.UpdateAssetViewModel
import app.common.ActionRunner
import app.common.DateUtils
import app.common.LocationProvider
import app.graphql.operations.GetAssetsQuickSearchQuery
import app.graphql.operations.GetAssetsQuery
import app.graphql.operations.GetGroupsQuery
import app.graphql.operations.GetTermsAndConditionsQuery
import app.graphql.operations.OnboardableBluetoothTagsQuery
import app.graphql.operations.UploadImageMutation
import app.graphql.operations.UploadServiceDocumentMutation
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import java.util.Date

/**
 * Keeps no request state of its own apart from the two key constants; the Apollo client and the
 * map of ongoing queries are read from the GraphQlClient receiver of each function.
 */
object GraphQlClientV2 {

    /**
     * Used as keys into mListOfOngoingQueries, so full searches and quick searches each cancel
     * only their own earlier call and never each other.
     */
    private const val ASSETS_QUERY = "getAssets"
    private const val QUICK_SEARCH_ASSETS_QUERY = "getAssetsQuickSearch"

    /**
     * The action gets the receiver client, as most actions here do; only the actions for
     * onboardable tags, groups and assets get a prebuilt Apollo call and its operation instead.
     */
    fun GraphQlClient.addPushToken(deviceToken: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>)
    {
        callGraphQl("addPushToken",
                AddPushTokenAction(deviceToken, this), callback)
    }

    fun GraphQlClient.getStoredSearches(searchStorageType: SearchStorageType,
                          callback: GraphQlClient.OnDataFetchedCallback<List<StoredSearchesModel>>) {
        callGraphQl("getStoredSearches",
                GetStoredSearchesAction(searchStorageType, this), callback)
    }

    /**
     * Callers that omit paging get the first three approved services (offset 0, limit 3).
     */
    fun GraphQlClient.getApprovedUnitServices(assetId: String,
                                serviceType: ServiceType,
                                offset: Int = 0,
                                limit: Int = 3,
                                callback: GraphQlClient.OnDataFetchedCallback<List<ApprovedServiceViewModel>>) {
        callGraphQl("getApprovedUnitServices",
                ApprovedUnitServicesAction(assetId, serviceType, offset, limit, this), callback)
    }
    fun GraphQlClient.setStoredSearches(storedSearchesModel: StoredSearchesModel,
                          callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        // Skips the server only when filters exist and report nothing set, and then reports
        // success anyway. If search or filters is null, the safe call yields null, null == false
        // is false, and the search is still saved.
        if(storedSearchesModel.storedSearch.search?.filters?.anyFiltersSet() == false) {
            callback.onSuccess(true)
            return
        }

        // The search object goes to the server as a Gson JSON string built here, passed alongside
        // the model it came from.
        val search = Gson().toJson(storedSearchesModel.storedSearch.search)
        callGraphQl("setStoredSearches",
                SetStoredSearchesAction(storedSearchesModel, search, this), callback)
    }

    fun GraphQlClient.deleteStoredSearch(storedSearchesModel: StoredSearchesModel,
                           callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {

        // A search without an id returns here before any request, and the callback is not invoked
        // in that case.
        if(storedSearchesModel.storedSearch.id == null) {
            return
        }

        callGraphQl("deleteStoredSearch",
                DeleteStoredSearchAction(storedSearchesModel, this), callback)
    }
    fun GraphQlClient.getOnboardableBluetoothTags(identifiers: List<OnboardTagViewModel>,
                                    callback: GraphQlClient.OnDataFetchedCallback<List<OnboardableTagViewModel>>) {

        // Each tag becomes an input of its company id, turned into a string, and its tag id.
        val tags = identifiers.map { OnboardableBluetoothTagsInput(it.bleModel.companyId.toString(), it.bleModel.tagId) }
        val operation = OnboardableBluetoothTagsQuery(tags)
        // The call is null when the receiver has no Apollo client yet, and that null is stored and
        // passed on as is.
        val call = mApolloClient?.query(operation)
        // Replaces any earlier entry under this name without cancelling it, unlike getGroups and
        // getAssets.
        mListOfOngoingQueries.put("getOnboardableBluetoothTags", call)

        callGraphQl("getOnboardableBluetoothTags",
                GetOnboardableBluetoothTagsAction(call, operation), callback)
    }

    fun GraphQlClient.onboardAsset(model: OnboardTagViewModel,
                     callback: GraphQlClient.OnDataFetchedCallback<AssetViewModel>,
                     imageInput: ImageInputModel = ImageInputModel()) {

        // The telematics input is built from the whole model rather than from single fields.
        val telematicsDevicesInput = OnboardAssetTelematicsDevicesInput(model)
        // A missing asset type, or one without a raw value, falls back to AssetType.OTHER, and a
        // missing name is sent as "Unknown". The other fields are sent as explicit nulls when
        // absent.
        val onboardAssetInput = OnboardAssetInput(
                type = model.assetType?.rawValue?.let { AssetType.safeValueOf(it) } ?: AssetType.OTHER,
                name = model.name ?: "Unknown",
                category = model.type.asNullable(),
                brand = model.brand.asNullable(),
                model = model.model.asNullable(),
                imageId = model.imageId.asNullable(),
                telematicsDevices = telematicsDevicesInput,
                productionYear = model.year.asNullable(),
                serialNumber = model.serialNumber.asNullable(),
                externalReference = model.externalReference.asNullable()
        )

        callGraphQl("onboardAsset",
                OnboardAssetAction(imageInput, onboardAssetInput, this), callback)
    }

    // Always runs on the shared client instance, not on the receiver
    fun GraphQlClient.getAsset(assetId: String, callback: (AssetViewModel) -> Unit) =
            GraphQlClient.getInstance().getAsset(assetId, GraphQlClient.OnDataFetchedCallback(callback))

    /**
     * The image options go to the action with the asset request, so the returned asset can carry
     * its image in the wanted form.
     */
    fun GraphQlClient.getAsset(assetId: String, callback: GraphQlClient.OnDataFetchedListener<AssetViewModel>,
                 imageInput: ImageInputModel = ImageInputModel()) {
        // Reads the device location at call time and sends it twice: as plain coordinates and
        // wrapped in a RelativeToLocationInput.
        val coordinateInput = CoordinateViewModel(LocationProvider.getCurrentLocation()).coordinatesInput.asNullable()
        val relativeToLocationInput = RelativeToLocationInput(coordinateInput).asNullable()

        callGraphQl("getAsset",
                AssetAction(imageInput, assetId, relativeToLocationInput, coordinateInput, this), callback
        )
    }

    /**
     * Defaults request page 0 with up to 100 groups, with no search, no filters and no asset
     * counts.
     */
    fun GraphQlClient.getGroups(
            page: Int = 0,
            pageSize: Int = 100,
            search: String? = null,
            filters: List<String>? = null,
            includeAssetCount: Boolean = false,
            assetId: String? = null,
            callback: GraphQlClient.OnDataFetchedListener<GroupsViewModel>
    ) {
        // A group list and a lookup of one asset's groups use different names, so they are kept
        // and cancelled separately in mListOfOngoingQueries.
        val queryName = when (assetId) {
            null -> "getGroups"
            else -> "getAssetGroups"
        }

        // Cancels the previous in-flight call of the same kind before starting a new one, so a
        // stale page cannot arrive after the current one.
        mListOfOngoingQueries[queryName]?.cancel()

        val assetIdInput = assetId.asNullable()
        // Groups always come back sorted by name in ascending order. Callers cannot change this
        // order.
        val sortPropertyInput = GroupSortInput(
                property = SecurableGroupSortByProperty.NAME,
                order = SortOrder.ASC.asNullable()
        )
        val sortInput = listOf(sortPropertyInput).asNullable()
        val filterInput = filters.asNullable()
        val searchInput = search.asNullable()

        val operation = GetGroupsQuery(assetIdInput, page, pageSize, sortInput, searchInput, filterInput, includeAssetCount)

        val call = mApolloClient?.query(operation)
        // The new call must be stored before callGraphQl runs, so that the next getGroups of the
        // same kind can find and cancel it.
        mListOfOngoingQueries[queryName] = call

        callGraphQl(queryName, GetGroupsAction(call, operation), callback)
    }

    fun GraphQlClient.getGroupDetails(
            groupId: String,
            callback: GraphQlClient.OnDataFetchedListener<GroupsViewModel.GroupPayload.GroupDetailViewModel>
    ) {
        callGraphQl("getGroupDetails",
                GetGroupDetailsAction(groupId, this), callback)
    }

    fun GraphQlClient.getHistoricalServices(assetId: String,
                              plannedServiceId: String,
                              offset: Int = 0,
                              limit: Int = 3,
                              callback: GraphQlClient.OnDataFetchedCallback<List<HistoricalServiceViewModel>>) {
        callGraphQl("getHistoricalServices",
                GetHistoricalServicesAction(assetId, this, plannedServiceId), callback)
    }

    fun GraphQlClient.getMobileProfile(callback: GraphQlClient.OnDataFetchedListener<UserModel>) {
        callGraphQl("getMobileProfile",
                GetMobileProfileAction(this), callback)
    }

    fun GraphQlClient.getUnitServices(assetId: String,
                        callback: GraphQlClient.OnDataFetchedCallback<List<AssetServiceViewModel>>) {
        callGraphQl("getUnitServices",
                GetUnitServicesAction(assetId, this), callback)
    }

    fun GraphQlClient.getAssetServicePlans(assetId: String,
                             callback: GraphQlClient.OnDataFetchedCallback<List<AssetServicePlanViewModel>>) {
        // The current user's unit of measure from AuthHelper is sent along, so plan values come
        // back in that user's units.
        callGraphQl("getAssetServicePlans",
                AssetServicePlansAction(assetId, AuthHelper.getInstance().user.uoM, this), callback)
    }

    fun GraphQlClient.getAssetBattery(assetId: String, callback: GraphQlClient.OnDataFetchedListener<AssetBatteryInfoViewModel>) {
        callGraphQl("getAssetBatteryInfo",
                AssetBatteryEmitterAction(assetId, this), callback)
    }

    fun GraphQlClient.getAssetUnit(assetId: String, callback: GraphQlClient.OnDataFetchedListener<AssetUnitViewModel>) {
        callGraphQl("getAssetUnit",
                AssetUnitAction(assetId, this), callback)
    }

    fun GraphQlClient.getAssetEventSummary(assetId: String, callback: GraphQlClient.OnDataFetchedListener<AssetEventSummaryViewModel>) {
        callGraphQl("getAssetEventSummary",
                AssetEventSummaryEmitterAction(assetId, this), callback)
    }

    /**
     * Default arguments are evaluated per call, so omitting from and to always means the current
     * UTC day.
     */
    fun GraphQlClient.getAssetUtilization(
            assetId: String,
            from: Date = DateUtils.startOfTodayUtc().toDate(),
            to: Date = DateUtils.endOfTodayUtc().toDate(),
            callback: GraphQlClient.OnDataFetchedListener<AssetUtilizationViewModel>
    ) {
        callGraphQl("getAssetUtilization",
                AssetUtilizationAction(assetId, from, to, this), callback)
    }

    fun GraphQlClient.getKinUtilization(
            assetId: String,
            from: LocalDateTime,
            to: LocalDateTime,
            callback: GraphQlClient.OnDataFetchedListener<KinUtilizationViewModel>
    ) {
        // LocalDateTime carries no zone, so the log records the device's default time zone next to
        // the two bounds.
        Logger.debug("KinUtilization: tz= ${DateTimeZone.getDefault().id} f= ${from.toString(DateUtils.DateFormats.datePattern)} t= ${to.toString(DateUtils.DateFormats.datePattern)}")
        callGraphQl("getKinUtilization",
                GetKinUtilizationAction(assetId, from, to, this), callback)
    }

    fun GraphQlClient.getAssetAlarms(assetId: String, callback: GraphQlClient.OnDataFetchedListener<List<AssetAlarmViewModel>>) {
        callGraphQl("getAssetAlarms",
                AssetAlarmsEmitterAction(assetId, this), callback)
    }

    fun GraphQlClient.getAssetInsightsHistoricalData(
            assetId: String,
            from: DateTime,
            to: DateTime,
            systemOfMeasurement: SystemOfMeasurement,
            insightsTypes: List<AssetInsightType>,
            callback: GraphQlClient.OnDataFetchedListener<AssetInsightHistoricalDataViewModel>
    ) {
        callGraphQl("getAssetInsightsHistoricalData",
                AssetInsightsHistoricalDataEmitterAction(assetId, from, to, systemOfMeasurement, insightsTypes, this), callback
        )
    }

    fun GraphQlClient.getAssetAdvancedHistoricalData(
            assetId: String,
            from: DateTime,
            to: DateTime,
            systemOfMeasurement: SystemOfMeasurement,
            variableIds: List<Int>,
            callback: GraphQlClient.OnDataFetchedListener<AssetAdvancedHistoricalDataViewModel>
    ) {
        callGraphQl("getAssetAdvancedHistoricalData",
                AdvancedHistoricalDataAction(variableIds, assetId, from, to, systemOfMeasurement, this), callback
        )
    }

    fun GraphQlClient.getAssets(
            page: Int,
            pageSize: Int,
            searchModel: SearchModel,
            callback: GraphQlClient.OnDataFetchedListener<PagedAssetDataModelCollection<AssetViewModel>>,
            imageInput: ImageInputModel = ImageInputModel()
    ) {
        // Built once for both branches, so quick search and full search apply the same brand,
        // model, type, category, activity, last-seen, criticality, followed and group filters.
        val filterInput =
                    AssetFiltersInput(
                        brands = searchModel.searchParameters.filterBrands.asNullable(),
                        models = searchModel.searchParameters.filterModels.asNullable(),
                        types = searchModel.searchParameters.filterTypes?.map {
                            // Each filter type is mapped from its raw value to the GraphQL
                            // AssetType enum; a null type list stays null.
                            AssetType.safeValueOf(it.rawValue)
                        }.asNullable(),
                        categories = searchModel.searchParameters.filterCategories.asNullable(),
                        activity = searchModel.searchParameters.filterAssetActivityState.asNullable(),
                        lastSeen = searchModel.searchParameters.filterAssetLastSeen.asNullable(),
                        criticality = getAssetCriticalityStateInput(searchModel),
                        followed = searchModel.searchParameters.filterFollowed.asNullable(),
                        groups = searchModel.searchParameters.filterGroups.asNullable()
                    ).asNullable()

        // Only the full search sends paging, sort, location and image options. Quick search sends
        // clusters, filters and the search term alone.
        when (searchModel.isQuickSearch) {
            false -> {
                // Cancels only the previous full search, leaving a quick search that is still
                // running untouched.
                mListOfOngoingQueries[ASSETS_QUERY]?.cancel()

                // The selected cluster asset ids are copied into a list; with no selection, an
                // explicit null is sent.
                val clusterIds = searchModel.mapPreferences.selectedClusterAssetIds?.toList().asNullable()
                val coordinateInput = CoordinateViewModel(LocationProvider.getCurrentLocation()).coordinatesInput.asNullable()
                val relativeToLocationInput = RelativeToLocationInput(coordinateInput)
                val searchTerm = searchModel.searchParameters.searchString.asNullable()
                val sortByProperty = searchModel.sortModel?.assetSortByProperty
                val sortOrder = searchModel.sortModel?.sortOrder
                // Sorting is sent only when both property and order are set. With either one
                // missing, an explicit null is sent and the server's default order applies.
                val sortInput = if (sortByProperty != null && sortOrder != null) {
                    AssetSortInput(sortByProperty, sortOrder)
                } else {
                    null
                }.asNullable()
                val persistImageInput = imageInput.toGraphQl()

                // The full search asks for telematics devices and the relaying asset, without extended event details.
                val operation = GetAssetsQuery(
                        page,
                        pageSize,
                        clusterIds,
                        filterInput,
                        searchTerm,
                        sortInput,
                        relativeToLocationInput.asNullable(),
                        coordinateInput,
                        persistImageInput,
                        includeTelematicsDevices = true,
                        relayedByAsset = true,
                        skipExtentedAssetEventDetails = true
                )

                val call = mApolloClient?.query(operation)
                // Stored under ASSETS_QUERY so the next full search can cancel it.
                mListOfOngoingQueries[ASSETS_QUERY] = call

                callGraphQl("getAssets",
                        AssetsAction(call, operation), callback)
            }

            true -> {
                // Cancels only the previous quick search, keyed separately from full searches.
                mListOfOngoingQueries[QUICK_SEARCH_ASSETS_QUERY]?.cancel()

                val clusterIds = searchModel.mapPreferences.selectedClusterAssetIds?.toList().asNullable()
                val searchTerm = searchModel.searchParameters.searchString.asNullable()

                // Takes no page or page size, so all quick-search matches come back in one result.
                val operation = GetAssetsQuickSearchQuery(clusterIds,
                        filterInput,
                        searchTerm)

                val call = mApolloClient?.query(operation)
                mListOfOngoingQueries[QUICK_SEARCH_ASSETS_QUERY] = call

                callGraphQl("getAssetsQuickSearch",
                        AssetsQuickSearchAction(call, operation), callback)
            }
        }
    }

    fun GraphQlClient.getFleetSummary(callback: GraphQlClient.OnDataFetchedListener<AssetBrandTypeModel>) {
        callGraphQl("getFleetSummary",
                GetFleetSummaryAction(this), callback)
    }

    fun GraphQlClient.getLocationClusters(searchModel: SearchModel, callback: GraphQlClient.OnDataFetchedListener<ClusterDataModelCollection>) {
        // Uses the same filters as getAssets plus the map's bounding box. This request is neither
        // stored in nor cancelled through mListOfOngoingQueries.
        val filterInput =
                ClusterFiltersInput(
                        brands = searchModel.searchParameters.filterBrands.asNullable(),
                        models = searchModel.searchParameters.filterModels.asNullable(),
                        types = searchModel.searchParameters.filterTypes?.map {
                            AssetType.safeValueOf(it.rawValue)
                        }.asNullable(),
                        categories = searchModel.searchParameters.filterCategories.asNullable(),
                        activity = searchModel.searchParameters.filterAssetActivityState.asNullable(),
                        lastSeen = searchModel.searchParameters.filterAssetLastSeen.asNullable(),
                        criticality = getAssetCriticalityStateInput(searchModel),
                        followed = searchModel.searchParameters.filterFollowed.asNullable(),
                        boundingBox = searchModel.mapPreferences.boundingBox?.toBoundingBoxInput().asNullable(),
                        groups = searchModel.searchParameters.filterGroups.asNullable()
                ).asNullable()

        callGraphQl("getLocationClusters",
                GetLocationClustersAction(filterInput, searchModel, this), callback)
    }

    fun GraphQlClient.getServiceDocuments(servicePlanId: String, callback: GraphQlClient.OnDataFetchedCallback<List<ServiceDocumentViewModel>>) {
        callGraphQl("getServiceDocuments",
                GetServiceDocumentsAction(servicePlanId, this), callback)
    }

    fun GraphQlClient.uploadServiceDocument(filePath: String, callback: GraphQlClient.OnDataFetchedCallback<UploadServiceDocumentMutation.UploadServiceDocumentData>) {
        callGraphQl("uploadServiceDocument",
                UploadServiceDocumentAction(filePath, this), callback)
    }

    fun GraphQlClient.uploadImage(assetId: String, filePath: String, callback: GraphQlClient.OnDataFetchedCallback<UploadImageMutation.Payload>) {
        callGraphQl("uploadImage",
                UploadImageAction(assetId, filePath, this), callback)
    }

    fun GraphQlClient.updateAsset(
            model: UpdateAssetViewModel,
            callback: GraphQlClient.OnDataFetchedCallback<AssetViewModel>,
            imageInput: ImageInputModel = ImageInputModel()
    ) {
        // An asset without an id returns before any request, and the callback is not invoked.
        if (model.id == null) {
            return
        }

        // Fields use optional(), so a null value is most likely left out of the request rather
        // than sent as an explicit null. name uses asNullable instead.
        val updateAssetInput = UpdateAssetInput(
                id = model.id!!,
                type = model.assetType?.rawValue?.let { AssetType.safeValueOf(it) }
                        .optional(),
                name = model.name.asNullable(),
                brand = model.brand.optional(),
                model = model.model.optional(),
                imageId = model.imageId.optional(),
                productionYear = model.year.optional(),
                serialNumber = model.serialNumber.optional(),
                externalReference = model.externalReference.optional(),
                subType = model.type.optional()
        )

        callGraphQl("updateAsset",
                UpdateAssetAction(imageInput, updateAssetInput, this), callback)
    }


    fun GraphQlClient.updateMachine(
        machineId: Int,
        name: String?,
        brand: String?,
        model: String?,
        type: String?,
        externalReference: String?,
        year: Int?,
        serialNumber: String?,
        callback: GraphQlClient.OnDataFetchedCallback<Boolean>
    ) {

        // Serial number is sent as vin and type as category. A null field wrapped by optional is
        // left out of the update.
        val updateMachineInput = UpdateMachineInput(
            id = machineId,
            model = model.optional(),
            category = type.optional(),
            vin = serialNumber.optional(),
            brand = brand.optional(),
            name = name.optional(),
            productionYear = year.optional(),
            externalReference = (externalReference ?: "").optional())

        callGraphQl("updateMachine",
            UpdateMachineAction(updateMachineInput, this), callback)
    }

    fun GraphQlClient.deleteAsset(assetId: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("deleteAsset",
                DeleteAssetAction(assetId, this), callback)
    }

    fun GraphQlClient.updateGeofence(geofence: GeofenceViewModel, callback: GraphQlClient.OnDataFetchedCallback<GeofenceViewModel>) {
        callGraphQl("updateGeofence",
                UpdateGeofenceAction(geofence, this), callback)
    }

    fun GraphQlClient.createGeofence(geofence: GeofenceViewModel, callback: GraphQlClient.OnDataFetchedCallback<GeofenceViewModel>) {
        callGraphQl("createGeofence",
                CreateGeofenceAction(geofence, this), callback)
    }

    fun GraphQlClient.deleteGeofence(geofenceId: Int, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("deleteGeofence",
                DeleteGeofenceAction(geofenceId, this), callback)
    }

    fun GraphQlClient.updateAssetGroups(assetId: String, addedGroups: List<String>, removedGroups: List<String>, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("updateAssetGroups",
                UpdateAssetGroupsAction(assetId, addedGroups, removedGroups, this), callback)
    }

    fun GraphQlClient.unFollowAsset(assetId: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("unFollowAsset",
                UnFollowAssetAction(assetId, this), callback)
    }

    fun GraphQlClient.followAsset(assetId: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("followAsset",
                FollowAssetAction(assetId, this), callback)
    }
    fun GraphQlClient.dismissEvent(eventId: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("dismissEvent",
                DismissEventAction(eventId, this), callback)
    }

    fun GraphQlClient.undismissEvent(eventId: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("setUndismissEvent",
                UndismissEventAction(eventId, this), callback)
    }

    fun GraphQlClient.getAssetLevelDifferentiationOnAccount(callback: GraphQlClient.OnDataFetchedListener<List<AssetLevelDifferentiationViewModel>>) {
        callGraphQl("getMachineLevelDifferentiationOnAccount",
                AssetLevelDifferentiationOnAccountEmitterAction(this), callback)
    }

    fun GraphQlClient.acceptTermsAndConditions(id: Int, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("acceptTermsAndConditions",
                AcceptTermsAndConditionsAction(id, this), callback)
    }

    fun GraphQlClient.getTermsAndConditions(callback: GraphQlClient.OnDataFetchedCallback<GetTermsAndConditionsQuery.TermsAndConditions>) {
        callGraphQl("getTermsAndConditions",
                GetTermsAndConditionsAction(this), callback)
    }

    fun GraphQlClient.getTelematicsDeviceConnectors(serialNumber: String, callback: GraphQlClient.OnDataFetchedListener<AssetConnectionsViewModel>) {
        callGraphQl("getTelematicsDeviceConnectors",
                GetTelematicsDeviceConnectorsAction(serialNumber, this), callback)
    }

    /**
     * Returns the action without running it, so a caller can run or combine it itself;
     * getUserSetting below runs it through callGraphQl.
     */
    fun GraphQlClient.getUserSettingAction(
            clientType: ClientType = ClientType.MOBILE,
            key: ProtectedSettingKey? = null,
            customKey: CustomUserSettingKey? = null
    ): ActionRunner.EmitterAction<Any> {

        return GetUserSettingAction(clientType, key, customKey, this)
    }

    /**
     * With no keys given, both key and customKey stay null and the action receives only the client
     * type, which defaults to MOBILE.
     */
    fun GraphQlClient.getUserSetting(
            clientType: ClientType = ClientType.MOBILE,
            key: ProtectedSettingKey? = null,
            customKey: CustomUserSettingKey? = null,
            callback: GraphQlClient.OnDataFetchedCallback<Any?>
    ) {

        callGraphQl("getUserSetting", getUserSettingAction(clientType, key, customKey), callback)
    }

    fun GraphQlClient.setUserSettings(
            clientType: ClientType = ClientType.MOBILE,
            key: ProtectedSettingKey?,
            customKey: CustomUserSettingKey?,
            setting: String,
            callback: GraphQlClient.OnDataFetchedCallback<Boolean>
    ) {

        callGraphQl("setUserSettings",
                SetUserSettingsAction(customKey, key, clientType, setting, this), callback)
    }

    fun GraphQlClient.approveUnitService(
            serviceId: String,
            nextService: String,
            warning: String,
            coordinateJson: String?,
            callback: GraphQlClient.OnDataFetchedCallback<Boolean>
    ) {
        // The coordinate arrives as a JSON string; a null one is sent as an explicit null rather
        // than left out.
        val coordinateInput = coordinateJson.asNullable()
        val approveUnitServiceInput = ApproveUnitServiceInput(
                warning,
                nextService,
                coordinateInput
        )
        callGraphQl("approveUnitService",
                ApproveUnitServiceAction(serviceId, approveUnitServiceInput, this), callback)
    }


    fun GraphQlClient.sendFeedback(message: String, type: FeedbackInputType, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("sendFeedback",
                SendFeedbackAction(type, message, this), callback)
    }

    fun GraphQlClient.removePushToken(deviceToken: String, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {
        callGraphQl("addPushToken",
                RemovePushTokenAction(deviceToken, this), callback)
    }

    fun GraphQlClient.createAccessKey(accessType: AccessType, assetId: String, code: String, name: String?, utcTimePeriodStart: Date, utcTimePeriodEnd: Date?, callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {

        // Key cards are created without a start time
        val startTime = if (accessType == AccessType.KEY_CARD) null else utcTimePeriodStart
        // Every field uses asNullable, so absent values are sent as explicit nulls. A missing name
        // is sent as the description "From Fleet App".
        val input = CreateAccessKeyInput(accessType.asNullable(),
                code.asNullable(),
                description = name.orDefault("From Fleet App").asNullable(),
                timePeriodEnd = utcTimePeriodEnd.asNullable(),
                timePeriodStart = startTime.asNullable(),
                assetId = assetId.asNullable())

        callGraphQl("createAccessKey",
                CreateAccessKeyAction(input, this), callback)
    }

    fun GraphQlClient.serviceRegistration(assetId: String,
                            serviceId: String,
                            serviceSkipped: Boolean,
                            comment: String?,
                            documentIds: List<String>?,
                            callback: GraphQlClient.OnDataFetchedCallback<Boolean>) {

        // When serviceSkipped is false, the id goes into the first list passed on, named
        // completed. When it is true, the id goes into the second list, named skipped. Exactly one
        // of the two lists always holds the id and the other is null. For example,
        // serviceSkipped = true gives completed = null and skipped = [serviceId].
        val completed = (if (!serviceSkipped) listOf(serviceId) else null).asNullable()
        val skipped = (if (serviceSkipped) listOf(serviceId) else null).asNullable()

        callGraphQl("serviceRegistration",
                ServiceRegistrationAction(assetId, completed, skipped, comment, documentIds, this), callback)
    }

    /**
     * Produces a loggable text for the variables of a query: the marshalled variables, or a
     * message when the query or its variables are null. Any exception while marshalling is caught
     * and returned as text, so the call never throws.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> Query<D, T, V>?.getVariables(): String? = try {
        when (val variablesString = this?.variables()?.marshal()) {
            null -> "No Variables available for operation: ${this?.name()?.name()}"
            else -> variablesString
        }
    } catch (e: Exception) {
        "Failed fetching variables for operation: ${this?.name()?.name()}: $e"
    }

    /**
     * Does the same for mutations, giving the variables text or a message naming the operation
     * when nothing can be read.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> Mutation<D, T, V>?.getVariables(): String? = try {
        when (val variablesString = this?.variables()?.marshal()) {
            null -> "No Variables available for operation: ${this?.name()?.name()}"
            else -> variablesString
        }
    } catch (e: Exception) {
        "Failed fetching variables for operation: ${this?.name()?.name()}: $e"
    }

    /**
     * With the attention filter on and no criticality chosen (null or empty), both CRITICAL and
     * LOW are sent. In every other case the chosen criticality list is sent unchanged; for
     * example, attention on with [CRITICAL] sends [CRITICAL].
     */
    private fun getAssetCriticalityStateInput(model: SearchModel): Input<List<AssetCriticalityState>> = model.searchParameters.filterEventCriticality.run {
        when {
            model.searchParameters.filterAttention == true
                    && (model.searchParameters.filterEventCriticality == null
                    || model.searchParameters.filterEventCriticality!!.isNullOrEmpty())
            -> listOf(AssetCriticalityState.CRITICAL, AssetCriticalityState.LOW)

            // Attention on with a non-empty selection keeps that selection, the same result as the
            // default branch.
            model.searchParameters.filterAttention == true -> model.searchParameters.filterEventCriticality
            else -> model.searchParameters.filterEventCriticality
        }
    }.asNullable()

    /**
     * Input.fromNullable marks the value as defined even when it is null.
     */
    private fun <T> T?.asNullable(): Input<T> = Input.fromNullable(this)
    /**
     * Input.optional leaves a null value undefined, unlike asNullable above.
     */
    private fun <T> T?.optional(): Input<T> = Input.optional(this)
    /**
     * Replaces only null; an empty string is kept as is.
     */
    private fun String?.orDefault(default: String): String = this ?: default
}
