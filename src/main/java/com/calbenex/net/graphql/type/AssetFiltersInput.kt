/*
 * Builds the asset-filter GraphQL input object and turns it into request variables through
 * Apollo's InputFieldMarshaller. Each constructor parameter wraps a value in Input. marshaller()
 * checks those values in declaration order and emits a field only where one was set. Strings and
 * booleans are written directly, enum values as their rawValue strings, lists through ListWriter
 * lambdas, and the nested bounding box through its own marshaller. The fields are read-only vals,
 * and the returned marshaller reads them again each time the writer invokes it, so nothing else
 * has to be called first.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every field defaults to Input.absent() and the marshaller writes a field only when its defined flag is true,
 * so a default instance writes no fields at all.
 */
data class AssetFiltersInput(
    val brands: Input<List<String?>?> = Input.absent(),
    val models: Input<List<String?>?> = Input.absent(),
    val types: Input<List<AssetType>?> = Input.absent(),
    val ownerAccountNames: Input<List<String?>?> = Input.absent(),
    val categories: Input<List<String?>?> = Input.absent(),
    val activity: Input<List<AssetActivityState>?> = Input.absent(),
    val lastSeen: Input<AssetLastSeen?> = Input.absent(),
    val criticality: Input<List<AssetCriticalityState>> = Input.absent(),
    val followed: Input<Boolean?> = Input.absent(),
    val boundingBox: Input<BoundingBoxInput?> = Input.absent(),
    val globalGroup: Input<String?> = Input.absent(),
    val groups: Input<List<String?>?> = Input.absent(),
    val hasMessagesOnly: Input<Boolean?> = Input.absent(),
    val servicePlanStatus: Input<List<ServicePlanStatus>?> = Input.absent(),
    val servicePlanName: Input<List<String?>?> = Input.absent(),
    val serviceProvider: Input<List<String?>?> = Input.absent(),
    val servicePlanAssignment: Input<List<ServicePlanStatus>?> = Input.absent(),
    val serviceProviderAssignment: Input<List<ServicePlanStatus>?> = Input.absent(),
    val partnerId: Input<String?> = Input.absent(),
    val serialNumberFilter: Input<List<String?>?> = Input.absent(),
    val productionYears: Input<List<String?>?> = Input.absent(),
    val metadataCompleteness: Input<MetadataCompleteness?> = Input.absent(),
    val externalReferenceFilter: Input<List<String?>?> = Input.absent(),
    val telematicsDeviceSerialNumberFilter: Input<List<String?>?> = Input.absent(),
    val jobSiteId: Input<String?> = Input.absent()
) : InputType {
    // Only fields that were explicitly set are written; a null list is written as null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (brands.defined) {
            // A null list is passed to writeList as null, so a field that is set but null is still written
            // and stays distinct from one left at its default; an empty list gives an empty list
            // writer that writes no items.
            writer.writeList("brands", brands.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // Plain string lists such as models pass each String? element to writeString exactly as it
        // is, so a null element is handed on rather than dropped or skipped.
        if (models.defined) {
            writer.writeList("models", models.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // Enum lists are written as strings taken from rawValue, so a list holding one AssetType
        // sends that constant's rawValue text as a single string item, not a nested object.
        if (types.defined) {
            writer.writeList("types", types.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1.rawValue)
                    }
                }
            })
        }
        if (ownerAccountNames.defined) {
            writer.writeList("ownerAccountNames", ownerAccountNames.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        if (categories.defined) {
            writer.writeList("categories", categories.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // Follows the same rawValue path as types; the order of the list is kept because forEach
        // visits the items from first to last.
        if (activity.defined) {
            writer.writeList("activity", activity.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1.rawValue)
                    }
                }
            })
        }
        // lastSeen holds a single enum rather than a list, so it goes through writeString instead
        // of writeList.
        if (lastSeen.defined) {
            // When lastSeen was set to null, the safe call makes rawValue null, so the field is
            // still sent with a null value instead of being left out.
            writer.writeString("lastSeen", lastSeen.value?.rawValue)
        }
        // Unlike the other enum lists, the element type here is a non-null AssetCriticalityState,
        // so every item has a rawValue to write.
        if (criticality.defined) {
            writer.writeList("criticality", criticality.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1.rawValue)
                    }
                }
            })
        }
        // followed.value may be null, and writeBoolean receives it as it stands, so an explicit
        // null differs from an unset field.
        if (followed.defined) {
            writer.writeBoolean("followed", followed.value)
        }
        // The nested BoundingBoxInput is not flattened: writeObject receives that object's own
        // marshaller, which decides which inner fields to write.
        if (boundingBox.defined) {
            // A bounding box set to null gives a null marshaller through the safe call, so the
            // field is written with a null value.
            writer.writeObject("boundingBox", boundingBox.value?.marshaller())
        }
        // globalGroup is a single string, while groups below is a list of strings.
        if (globalGroup.defined) {
            writer.writeString("globalGroup", globalGroup.value)
        }
        if (groups.defined) {
            writer.writeList("groups", groups.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // Same nullable-boolean handling as followed.
        if (hasMessagesOnly.defined) {
            writer.writeBoolean("hasMessagesOnly", hasMessagesOnly.value)
        }
        // Enum statuses are sent as rawValue strings, in the same way as types and activity.
        if (servicePlanStatus.defined) {
            writer.writeList("servicePlanStatus", servicePlanStatus.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1.rawValue)
                    }
                }
            })
        }
        // servicePlanName is a list of names, even though its name is singular.
        if (servicePlanName.defined) {
            writer.writeList("servicePlanName", servicePlanName.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        if (serviceProvider.defined) {
            writer.writeList("serviceProvider", serviceProvider.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // servicePlanAssignment and serviceProviderAssignment reuse the ServicePlanStatus enum, so
        // all three fields send values from the same set of rawValue strings.
        if (servicePlanAssignment.defined) {
            writer.writeList("servicePlanAssignment", servicePlanAssignment.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1.rawValue)
                    }
                }
            })
        }
        if (serviceProviderAssignment.defined) {
            writer.writeList("serviceProviderAssignment", serviceProviderAssignment.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1.rawValue)
                    }
                }
            })
        }
        // partnerId is a single nullable string written directly.
        if (partnerId.defined) {
            writer.writeString("partnerId", partnerId.value)
        }
        // serialNumberFilter and the other filter lists take their strings as given; nothing here
        // trims, removes duplicates or checks them.
        if (serialNumberFilter.defined) {
            writer.writeList("serialNumberFilter", serialNumberFilter.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // Years are strings, not numbers: a list of "2019" and null is written as two string
        // items, the second being null.
        if (productionYears.defined) {
            writer.writeList("productionYears", productionYears.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // A single enum like lastSeen, written through rawValue with null passed on when set to
        // null.
        if (metadataCompleteness.defined) {
            writer.writeString("metadataCompleteness", metadataCompleteness.value?.rawValue)
        }
        if (externalReferenceFilter.defined) {
            writer.writeList("externalReferenceFilter", externalReferenceFilter.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // Same string-list path as serialNumberFilter, applied to telematics device serial
        // numbers.
        if (telematicsDeviceSerialNumberFilter.defined) {
            writer.writeList("telematicsDeviceSerialNumberFilter", telematicsDeviceSerialNumberFilter.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.writeString(it1)
                    }
                }
            })
        }
        // jobSiteId is the last field written, and the output follows the order of these checks,
        // not any order the caller used.
        if (jobSiteId.defined) {
            writer.writeString("jobSiteId", jobSiteId.value)
        }
    }
}
