/*
 * Wraps the app's GraphQL and use-case calls for assets, events, trips, widgets and app-update
 * status into callback-style functions on GraphQlClient. The query functions are GraphQlClient
 * extensions. Each hands a prepared call to callGraphQl along with an anonymous
 * OnDataFetchedCallback, which maps the raw result into a view model or passes it straight to the
 * caller's OnDataFetchedListener. The mutating functions are suspend functions that await a use
 * case directly and turn any caught Exception into onError. Every failure path builds its error
 * through ExceptionHelper.createApiException, using the method name and, where given, the key
 * variables. No state is kept between calls, and each request creates a new query, repository or
 * use-case object.
 */
package com.calbenex.trackunitgo.services

import assets.service.AssetQueries
import assets.service.AssetUseCases
import app.assets.IxraVelQuery
import app.assets.AssetEventsQuery
import app.assets.AssetRepository
import app.assets.FleetOverViewQuery
import app.assets.InsightSensorsQuery
import com.calbenex.mobile.sdk.network.exceptions.EmptyPayloadException
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.PagedInfoModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AppUpdateViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedDataViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetEventViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetInsightViewModel
import com.calbenex.trackunitgoappshared.apollo.models.IxraVelPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.AppUpdateStatus
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventsResult
import com.calbenex.trackunitgoappshared.apollo.models.AssetFiltersInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetSortInput
import com.calbenex.trackunitgoappshared.apollo.models.AssetTripsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.AssetsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.AttachTelematicsDevicesInput
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.CustomFieldDefinition
import com.calbenex.trackunitgoappshared.apollo.models.Editability
import com.calbenex.trackunitgoappshared.apollo.models.Event
import com.calbenex.trackunitgoappshared.apollo.models.FleetOverView
import com.calbenex.trackunitgoappshared.apollo.models.InsightSensorsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.IntervalInput
import com.calbenex.trackunitgoappshared.apollo.models.PageInfo
import com.calbenex.trackunitgoappshared.apollo.models.SortOrder
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import com.calbenex.trackunitgoappshared.apollo.models.UpdateAssetInput
import com.calbenex.trackunitgoappshared.apollo.models.v2.Widget
import kotlinx.datetime.Instant as Timestamp
import obvovel.ObvoVelMutation
import widgets.AssetHomeWidgetsQuery
import java.util.Locale
import java.util.UUID

/**
 * Its extension members are callable only where this object's members are in scope, such as inside
 * with(GraphQlClientV3) or through a direct import of each function, and always on a GraphQlClient
 * receiver.
 */
object GraphQlClientV3 {

    /**
     * Fetches the insight sensor page for one asset in the signed-in user's unit system and wraps
     * its non-null entries into an AssetInsightViewModel.
     */
    fun GraphQlClient.getAssetInsights(assetId: String, cursor: Cursor, callback: GraphQlClient.OnDataFetchedListener<AssetInsightViewModel>) {
        // The unit comes from the current user's settings and is null when the user has no unit
        // set, in which case null is handed to the query.
        val unitOfMeasurement = AuthHelper.getInstance().user.unitOfMeasurement?.rawValue?.let { SystemOfMeasurement.safeValueOf(it) }
        callGraphQl<InsightSensorsPaginatedResult>(
            methodName = "getAssetInsights",
            call = InsightSensorsQuery().fetchInsightSensors(assetId, unitOfMeasurement, cursor),
            callback = object : GraphQlClient.OnDataFetchedCallback<InsightSensorsPaginatedResult>() {
                override fun onSuccess(result: InsightSensorsPaginatedResult) {
                    // When the result has no list, nothing is delivered, so the listener gets
                    // neither onSuccess nor onError.
                    result.list?.let {
                        // filterNotNull drops null sensor entries, so a page of [a, null, b]
                        // yields a view model holding two items.
                        callback.onSuccess(AssetInsightViewModel(it.filterNotNull()))
                    }
                }

                override fun onError(t: Throwable) {
                    // Only the asset id is attached as variables, so the cursor does not show up
                    // in the reported error.
                    val apiError = ExceptionHelper.createApiException("getAssetInsights", variables = "assetId: $assetId", throwable = t)
                    callback.onError(apiError)
                }
            }
        )
    }

    /**
     * Follows the same flow as getAssetInsights but uses IxraVelQuery, which also takes the
     * hardware flag, and list entries are passed on without null filtering.
     */
    fun GraphQlClient.getAssetAdvancedData(assetId: String, cursor: Cursor, hardware: Boolean, callback: GraphQlClient.OnDataFetchedListener<AssetAdvancedDataViewModel>) {
        val unitOfMeasurement = AuthHelper.getInstance().user.unitOfMeasurement?.rawValue?.let { SystemOfMeasurement.safeValueOf(it) }
        callGraphQl<IxraVelPaginatedResult>(
            methodName = "getAssetAdvancedData",
            call = IxraVelQuery().fetch(assetId, unitOfMeasurement, cursor, hardware),
            callback = object : GraphQlClient.OnDataFetchedCallback<IxraVelPaginatedResult>() {
                override fun onSuccess(result: IxraVelPaginatedResult) {
                    // A null list here also leaves the listener without any callback at all.
                    result.list?.let { list ->
                        callback.onSuccess(AssetAdvancedDataViewModel(list))
                    }
                }

                override fun onError(t: Throwable) {
                    val apiException = ExceptionHelper.createApiException("getAssetAdvancedData", variables = "assetId: $assetId", throwable = t)
                    callback.onError(apiException)
                }
            }
        )
    }

    fun GraphQlClient.getAssetTrips(assetId: String,
                      intervalInput: IntervalInput,
                      systemOfMeasurement: SystemOfMeasurement,
                      timezone: String,
                      cursor: String? = null,
                      numberOfResults: Int,
                      start: Timestamp?,
                      sortOrder: SortOrder,
                      callback: GraphQlClient.OnDataFetchedListener<AssetTripsPaginatedResult>) {

        // Unlike the other fetchers, which take a ready Cursor, this one packs the string cursor
        // and page size into a Cursor itself.
        val input = Cursor(afterCursor = cursor, amount = numberOfResults)
        // Interval, unit system, timezone, start and sort order all go to the repository, and its
        // paginated result reaches the listener unchanged.
        val call = AssetRepository().observeAssetTrips(input, assetId, intervalInput, systemOfMeasurement, timezone,start, sortOrder)
        callGraphQl<AssetTripsPaginatedResult>(
            methodName = "getAssetTrips",
            call = call,
            callback = object : GraphQlClient.OnDataFetchedCallback<AssetTripsPaginatedResult>() {
                override fun onSuccess(result: AssetTripsPaginatedResult) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    // Error reporting is suppressed for every failure except
                    // EmptyPayloadException, which is the only one reported; in both cases the
                    // listener still receives onError.
                    val isEmptyPayload = t is EmptyPayloadException
                    val apiException = ExceptionHelper.createApiException("getAssetTrips", throwable = t,
                        suppressSentry = !isEmptyPayload)
                    callback.onError(apiException)
                }
            }
        )
    }

    /**
     * Fetches the fleet overview without arguments and passes it through, so its errors carry only
     * the method name.
     */
    fun GraphQlClient.getFleetOverView(callback: GraphQlClient.OnDataFetchedListener<FleetOverView>) {
        callGraphQl<FleetOverView>(
            methodName = "getFleetOverView",
            call = FleetOverViewQuery().fetchFleetOverView(),
            callback = object : GraphQlClient.OnDataFetchedCallback<FleetOverView>() {
                override fun onSuccess(result: FleetOverView) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    val apiException = ExceptionHelper.createApiException("getFleetOverView", throwable = t)
                    callback.onError(apiException)
                }
            }
        )
    }

    /**
     * Loads an asset's events in the device language and builds the page either from the active
     * section or from the full list, depending on onlyActive.
     */
    fun GraphQlClient.getAssetEvents(assetId: String,
                        cursor: Cursor,
                        onlyActive: Boolean = true,
                        hideDismissed: Boolean = false,
                        callback: GraphQlClient.OnDataFetchedListener<PagedInfoModelCollection<AssetEventViewModel>>) {
        callGraphQl<AssetEventsResult>(
            methodName = "getAssetEvents",
            call = AssetEventsQuery().fetchEvents(assetId, cursor, language = Locale.getDefault().language),
            callback = object : GraphQlClient.OnDataFetchedCallback<AssetEventsResult>() {
                override fun onSuccess(result: AssetEventsResult) {
                    val collection: PagedInfoModelCollection<AssetEventViewModel> =
                        if (onlyActive) {
                            result.active.let { paginatedEvents ->
                                // Newest first, optionally without dismissed events; the count reflects the filtered list
                                val events = paginatedEvents?.list?.filter {
                                    // An event is kept unless hideDismissed is on and the event is
                                    // dismissed.
                                    !(hideDismissed && it.dismiss.dismissed)
                                }?.sortedByDescending {
                                    it.timeOn
                                }?.map {
                                    AssetEventViewModel(it)
                                }
                                // Example: an active page of three events, one dismissed, with
                                // hideDismissed true gives two events newest first and a count of
                                // 2. hasPreviousPage, hasNextPage and endCursor are copied from
                                // the server page, falling back to false, false and null when it
                                // has no page info. If the active section itself is null, both the
                                // list and the count are null.
                                PagedInfoModelCollection(
                                    PageInfo(paginatedEvents?.pageInfo?.hasPreviousPage ?: false,
                                        paginatedEvents?.pageInfo?.hasNextPage ?: false,
                                        paginatedEvents?.pageInfo?.endCursor,
                                        events?.size),
                                    events
                                )
                            }
                        } else {
                            // Otherwise the full list is mapped in server order and its page info
                            // is passed on as is, with no filtering or sorting.
                            result.list.let { paginatedEvents ->
                                PagedInfoModelCollection(
                                    paginatedEvents?.pageInfo,
                                    paginatedEvents?.list?.map {
                                        AssetEventViewModel(it)
                                    }
                                )
                            }
                        }
                    callback.onSuccess(collection)
                }

                override fun onError(t: Throwable) {
                    // The variables record both flags, so a failing call can be traced to the
                    // branch it took.
                    val apiException = ExceptionHelper.createApiException("getAssetEvents", variables = "assetId: $assetId, onlyActive: $onlyActive, hideDismissed: $hideDismissed", throwable = t)
                    callback.onError(apiException)
                }
            }
        )
    }

    /**
     * Fetches one event in the user's unit system and the device language, then passes the event
     * through unchanged.
     */
    fun GraphQlClient.getEvent(eventId: String, callback: GraphQlClient.OnDataFetchedListener<Event>) {
        // Same user-derived unit as the other fetchers, and null when the user has none set.
        val measurement = AuthHelper.getInstance().user.unitOfMeasurement?.rawValue?.let { SystemOfMeasurement.safeValueOf(it) }
        callGraphQl<Event>(
            methodName = "getEvent",
            call = AssetEventsQuery().fetchEvent(eventId, measurement, false, language = Locale.getDefault().language),
            callback = object : GraphQlClient.OnDataFetchedCallback<Event>() {
                override fun onSuccess(result: Event) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    val error = ExceptionHelper.createApiException("getEvent", variables = "eventId: $eventId", throwable = t)
                    callback.onError(error)
                }
            }
        )
    }

    /**
     * The page info always carries the count, whatever includeCount says. Each asset's actions
     * (canAttachTelematicsDevice) are always asked for, as the pending-asset list needs them.
     */
    fun GraphQlClient.getAssets(cursor: Cursor, filterInput: AssetFiltersInput?, sortInput: AssetSortInput?, includeCount: Boolean = false, callback: GraphQlClient.OnDataFetchedListener<AssetsPaginatedResult>) {
        // Errors from this call carry no variables, so the cursor, filter and sort inputs do not
        // appear in the reported exception.
        callGraphQl<AssetsPaginatedResult>(
            methodName = "getAssets",
            call = AssetRepository().observeAssets(cursor, filterInput, sortInput, skipActions = false),
            callback = object : GraphQlClient.OnDataFetchedCallback<AssetsPaginatedResult>() {
                override fun onSuccess(result: AssetsPaginatedResult) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    val error = ExceptionHelper.createApiException("getAssets", throwable = t)
                    callback.onError(error)
                }
            }
        )
    }

    /**
     * Reads an asset's editability through observeAsset and hands it to the listener unchanged.
     */
    fun GraphQlClient.getAssetMetaDataEditableCheck(assetId: String, callback: GraphQlClient.OnDataFetchedListener<Editability>) {
        callGraphQl<Editability>(
            methodName = "getAssetMetaDataEditableCheck",
            call = AssetRepository().observeAsset(assetId),
            callback = object : GraphQlClient.OnDataFetchedCallback<Editability>() {
                override fun onSuccess(result: Editability) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    val error = ExceptionHelper.createApiException("getAssetMetaDataEditableCheck", variables = "assetId: $assetId", throwable = t)
                    callback.onError(error)
                }
            }
        )
    }

    /**
     * Awaits AssetUseCases.updateAsset and reports its Boolean result, with the listener called on
     * the calling coroutine.
     */
    suspend fun updateAsset(client: GraphQlClient,assetId: String, input: UpdateAssetInput, callback: GraphQlClient.OnDataFetchedListener<Boolean>) {
        // Because onSuccess runs inside the try, an exception thrown by the listener is caught too
        // and then delivered to onError.
        try {
            val successful = AssetUseCases().updateAsset(assetId, input)
            callback.onSuccess(successful)
        } catch (e: Exception) {
            val error = ExceptionHelper.createApiException("updateAsset", variables = "assetId: $assetId", exception = e)
            callback.onError(error)
        }
    }

    /**
     * Runs validateCustomField for the asset with the given definition and removeValue flag, then
     * reports its Boolean result.
     */
    suspend fun setCustomFieldValue(
        client: GraphQlClient, assetId: String, customFieldDefinition: CustomFieldDefinition, removeValue: Boolean,
        callback: GraphQlClient.OnDataFetchedListener<Boolean>) {
        try {
            val successful = AssetUseCases().validateCustomField(assetId,customFieldDefinition, removeValue)
            callback.onSuccess(successful)
        } catch (e: Exception) {
            // Only the definition's name and the removeValue flag go into the variables, not the
            // field's value.
            val apiException = ExceptionHelper.createApiException("setCustomFieldValue", variables = "assetId: $assetId, customFieldDefinition: ${customFieldDefinition.name}, removeValue: $removeValue", exception = e)
            callback.onError(apiException)
        }
    }


    /**
     * Fetches the app update status and wraps the result into an AppUpdateViewModel for the
     * listener.
     */
    fun GraphQlClient.getMobileAppUpdateStatus(callback: GraphQlClient.OnDataFetchedListener<AppUpdateViewModel>) {
        callGraphQl<AppUpdateStatus>(
            methodName = "getMobileAppUpdateStatus",
            call = FleetOverViewQuery().fetchAppUpdateStatus(),
            callback = object : GraphQlClient.OnDataFetchedCallback<AppUpdateStatus>() {
                override fun onSuccess(result: AppUpdateStatus) {
                    val appUpdateViewModel = AppUpdateViewModel(result)
                    callback.onSuccess(appUpdateViewModel)
                }

                // This handler never calls callback.onError. Callers always receive a success, and
                // on failure they get a fresh view model with newVersionAvailable and isUpdateRequired set to
                // false.
                override fun onError(t: Throwable) {
                    // The exception built here is discarded; the call is made with suppressSentry
                    // set to false, and its return value is not kept.
                    ExceptionHelper.createApiException("getMobileAppUpdateStatus", throwable = t, suppressSentry = false)
                    // A failed status check is not passed on; a default status without update is reported instead
                    callback.onSuccess(AppUpdateViewModel(id = UUID.randomUUID().toString(), version = "4.3.36", newVersionAvailable = false, isUpdateRequired = false, null))
                }
            }
        )
    }

    /**
     * Attaches telematics devices to an asset through the use case and reports its Boolean result.
     */
    suspend fun attachTelematicsDevice(client: GraphQlClient, attachTelematicsDevicesInput: AttachTelematicsDevicesInput, callback: GraphQlClient.OnDataFetchedListener<Boolean>) {
        try {
            val successful = AssetUseCases().attachTelematicsDevices(attachTelematicsDevicesInput)
            callback.onSuccess(successful)
        } catch (e: Exception) {
            // Only the first device's serial number is recorded, and with an empty device list
            // this reads "serialNumber: null".
            val params = "assetId: ${attachTelematicsDevicesInput.assetId}, serialNumber: ${
                attachTelematicsDevicesInput
                    .telematicsDevices.firstOrNull()?.serialNumber}"
            val apiException = ExceptionHelper.createApiException("attachTelematicsDevice", variables = params, exception = e)
            callback.onError(apiException)
        }
    }

    /**
     * Uploads the whole widget list through ObvoVelMutation in one call and reports whether it
     * succeeded.
     */
    suspend fun setAssetObvoVel(
        client: GraphQlClient, widgets: List<Widget>,
        callback: GraphQlClient.OnDataFetchedListener<Boolean>
    ) {
        try {
            val successful = ObvoVelMutation().uploadWidgets(widgets)
            callback.onSuccess(successful)
        } catch (e: Exception) {
            // Each widget is rendered as its type's raw value and enabled flag, joined by ", ", so
            // two widgets give "<type>: true, <type>: false".
            val apiException = ExceptionHelper.createApiException("setAssetObvoVel", variables = widgets.joinToString { "${it.type.rawValue}: ${it.isEnabled}" }, exception = e)
            callback.onError(apiException)
        }
    }

    /**
     * Reports as success the Boolean returned by AssetQueries.fetchAsset when called with the
     * event id.
     */
    suspend fun resolveEvent(
        client: GraphQlClient, eventId: String,
        callback: GraphQlClient.OnDataFetchedListener<Boolean>
    ) {
        // As in the other suspend functions, a failure inside the listener's onSuccess also ends
        // up in onError.
        try {
            val successful = AssetQueries().fetchAsset(eventId)
            callback.onSuccess(successful)
        } catch (e: Exception) {
            val apiException = ExceptionHelper.createApiException("resolveEvent", variables = "eventId: $eventId", exception = e)
            callback.onError(apiException)
        }
    }

    /**
     * Fetches the asset home widget list and passes it to the listener unchanged.
     */
    fun GraphQlClient.getAssetObvoVel(callback: GraphQlClient.OnDataFetchedListener<List<Widget>>) {
        callGraphQl<List<Widget>>(
            methodName = "getAssetObvoVel",
            call = AssetHomeWidgetsQuery().fetch(),
            callback = object : GraphQlClient.OnDataFetchedCallback<List<Widget>>() {
                override fun onSuccess(result: List<Widget>) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    // Errors here carry no variables, since the query takes no arguments.
                    val apiException = ExceptionHelper.createApiException("getAssetObvoVel", throwable = t)
                    callback.onError(apiException)
                }
            }
        )
    }


}
