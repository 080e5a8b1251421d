/*
 * Builds generated GraphQL mutations from app-level asset inputs, sends each one through
 * ApiClient.execute and reduces the reply to a success flag. Enum fields are carried across by raw
 * value through safeValueOf. Nullable fields become absent via presentIfNotNull, so only supplied
 * values are sent. The methods share no state and can be called in any order.
 */
package assets.service

import ixravel.query.AttachTelematicsDeviceMutation
import ixravel.query.CustomFieldSetValuesMutation
import ixravel.query.UpdateAssetMutation
import app.model.AssetType2
import app.model.AttachTelematicsDevicesInput2
import app.model.CustomFieldEntityType
import app.model.CustomFieldSetValuesInput
import app.model.CustomFieldValueInput
import app.model.SetCustomFieldValueInput
import app.model.TelematicsDeviceInput2
import app.model.TelematicsDeviceType3
import app.model.UpdateAssetInput2
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.trackunitgoappshared.apollo.models.AttachTelematicsDevicesInput
import com.calbenex.trackunitgoappshared.apollo.models.CustomFieldDefinition
import com.calbenex.trackunitgoappshared.apollo.models.UpdateAssetInput
import com.apollographql.apollo3.api.Optional
import network.ApiClient

class AssetUseCases {
    suspend fun attachTelematicsDevices(input: AttachTelematicsDevicesInput): Boolean{
        // Each device is mapped one to one, keeping list order, and a null companyIdentifier is
        // left out of the request.
        val attachTelematicsMutation = AttachTelematicsDeviceMutation(AttachTelematicsDevicesInput2(
            assetId = input.assetId,
            telematicsDevices = input.telematicsDevices.map { device ->
              TelematicsDeviceInput2(
                  type = TelematicsDeviceType3.safeValueOf(device.type.rawValue),
                  serialNumber = device.serialNumber,
                  companyIdentifier = Optional.presentIfNotNull(device.companyIdentifier)
              )
            }
        ))

        val response =ApiClient.execute(attachTelematicsMutation)
        // A null payload yields false instead of throwing.
        return response.assetAttachTelematicsDevices?.success ?: false
    }

    /**
     * Sets one custom field on one asset. With clearValue true the value is sent as an explicit
     * null, which differs from leaving it absent, and the definition's stringArrayValue is
     * ignored.
     */
    suspend fun validateCustomField(entityId: String, definition: CustomFieldDefinition, clearValue: Boolean = false): Boolean{
        // Development builds use the environment picked at runtime, and any other build resolves
        // the definition id for production.
        val env = if(ApiClient.isDevelopment())ApiClient.dynamicallyAppEnvironment else AppEnvironment.PRODUCTION
        val definitionId = definition.definitionId[env]

        val response = ApiClient.execute(CustomFieldSetValuesMutation(CustomFieldSetValuesInput(
            entityIds = Optional.present(listOf(entityId)),
            entityType = CustomFieldEntityType.ASSET,
            values = Optional.present(listOf(
                SetCustomFieldValueInput(
                    definitionId = Optional.present(definitionId),
                    value = if(clearValue)Optional.present(null) else Optional.present(CustomFieldValueInput(
                        stringArrayValue = Optional.present(definition.stringArrayValue),
                    ))
                )
            ))
        )))

        // Unlike the other methods, this payload is read without a null fallback.
        return response.customFieldSetValues.success
    }

    /**
     * Only the non-null fields of input are sent, so a null field is left out of the update rather
     * than sent as null.
     */
    suspend fun updateAsset(assetId: String, input: UpdateAssetInput): Boolean {
        val response =  ApiClient.execute(
            UpdateAssetMutation (
                assetId = assetId,
                input = UpdateAssetInput2(
                    assetType = Optional.presentIfNotNull(input.assetType?.let { AssetType2.safeValueOf(it.rawValue) }),
                    name = Optional.presentIfNotNull(input.name),
                    type = Optional.presentIfNotNull(input.type),
                    model = Optional.presentIfNotNull(input.model),
                    brand = Optional.presentIfNotNull(input.brand),
                    productionYear = Optional.presentIfNotNull(input.productionYear),
                    serialNumber = Optional.presentIfNotNull(input.serialNumber),
                    externalReference = Optional.presentIfNotNull(input.externalReference)
                )
            )
        )
        // As in attachTelematicsDevices, a null payload gives false.
        return response.assetUpdate?.success ?: false
    }
}
