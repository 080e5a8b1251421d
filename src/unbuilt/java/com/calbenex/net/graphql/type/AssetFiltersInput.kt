package com.calbenex.net.graphql.type

import k4.j_2
import k4.k_2
import m4.f_2
import m4.g_2

/**
 * Every field defaults to j_2.a() and the marshaller writes a field only when its b flag is true,
 * so a default instance writes no fields at all.
 */
data class AssetFiltersInput(
    val brands: j_2<List<String?>?> = j_2.a(),
    val models: j_2<List<String?>?> = j_2.a(),
    val types: j_2<List<AssetType>?> = j_2.a(),
    val ownerAccountNames: j_2<List<String?>?> = j_2.a(),
    val categories: j_2<List<String?>?> = j_2.a(),
    val activity: j_2<List<AssetActivityState>?> = j_2.a(),
    val lastSeen: j_2<AssetLastSeen?> = j_2.a(),
    val criticality: j_2<List<AssetCriticalityState>?> = j_2.a(),
    val followed: j_2<Boolean?> = j_2.a(),
    val boundingBox: j_2<BoundingBoxInput?> = j_2.a(),
    val globalGroup: j_2<String?> = j_2.a(),
    val groups: j_2<List<String?>?> = j_2.a(),
    val hasMessagesOnly: j_2<Boolean?> = j_2.a(),
    val servicePlanStatus: j_2<List<ServicePlanStatus>?> = j_2.a(),
    val servicePlanName: j_2<List<String?>?> = j_2.a(),
    val serviceProvider: j_2<List<String?>?> = j_2.a(),
    val servicePlanAssignment: j_2<List<ServicePlanStatus>?> = j_2.a(),
    val serviceProviderAssignment: j_2<List<ServicePlanStatus>?> = j_2.a(),
    val partnerId: j_2<String?> = j_2.a(),
    val serialNumberFilter: j_2<List<String?>?> = j_2.a(),
    val productionYears: j_2<List<String?>?> = j_2.a(),
    val metadataCompleteness: j_2<MetadataCompleteness?> = j_2.a(),
    val externalReferenceFilter: j_2<List<String?>?> = j_2.a(),
    val telematicsDeviceSerialNumberFilter: j_2<List<String?>?> = j_2.a(),
    val jobSiteId: j_2<String?> = j_2.a()
) : k_2 {
    // Only fields that were explicitly set are written; a null list is written as null.
    override fun marshaller(): f_2 = f_2 { writer ->
        if (brands.b) {
            // A null list is passed to d as null, so a field that is set but null is still written
            // and stays distinct from one left at its default; an empty list gives an empty list
            // writer that writes no items.
            writer.d("brands", brands.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (models.b) {
            // Null entries inside the list are passed to the item writer as they are; the element
            // type is String?, so they are never filtered out here.
            writer.d("models", models.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (types.b) {
            // Enum lists are written by rawValue, so renaming a Kotlin constant changes nothing on
            // the wire, but changing its rawValue changes the value that is sent.
            writer.d("types", types.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1.rawValue)
                    }
                }
            })
        }
        if (ownerAccountNames.b) {
            writer.d("ownerAccountNames", ownerAccountNames.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (categories.b) {
            writer.d("categories", categories.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (activity.b) {
            writer.d("activity", activity.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1.rawValue)
                    }
                }
            })
        }
        // lastSeen is a single enum, not a list, so it goes through g with its rawValue; a null
        // value keeps the key and writes null.
        if (lastSeen.b) {
            writer.g("lastSeen", lastSeen.a?.rawValue)
        }
        if (criticality.b) {
            writer.d("criticality", criticality.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1.rawValue)
                    }
                }
            })
        }
        // Booleans go through c and single strings or enums through g, so a new scalar field must
        // pick the writer method that matches its type.
        if (followed.b) {
            writer.c("followed", followed.a)
        }
        // The nested input is written through its own marshaller, so which of its fields are sent
        // follows that type's rules; a null box is written as null.
        if (boundingBox.b) {
            writer.a("boundingBox", boundingBox.a?.marshaller())
        }
        if (globalGroup.b) {
            writer.g("globalGroup", globalGroup.a)
        }
        if (groups.b) {
            writer.d("groups", groups.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (hasMessagesOnly.b) {
            writer.c("hasMessagesOnly", hasMessagesOnly.a)
        }
        // servicePlanStatus, servicePlanAssignment and serviceProviderAssignment all take
        // ServicePlanStatus values and are written the same way, each under its own key.
        if (servicePlanStatus.b) {
            writer.d("servicePlanStatus", servicePlanStatus.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1.rawValue)
                    }
                }
            })
        }
        if (servicePlanName.b) {
            writer.d("servicePlanName", servicePlanName.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (serviceProvider.b) {
            writer.d("serviceProvider", serviceProvider.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (servicePlanAssignment.b) {
            writer.d("servicePlanAssignment", servicePlanAssignment.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1.rawValue)
                    }
                }
            })
        }
        if (serviceProviderAssignment.b) {
            writer.d("serviceProviderAssignment", serviceProviderAssignment.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1.rawValue)
                    }
                }
            })
        }
        // partnerId is checked only for being set; an empty string is written like any other
        // value.
        if (partnerId.b) {
            writer.g("partnerId", partnerId.a)
        }
        if (serialNumberFilter.b) {
            writer.d("serialNumberFilter", serialNumberFilter.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        // Production years are strings, so values are sent as given, with no check on number
        // format or range.
        if (productionYears.b) {
            writer.d("productionYears", productionYears.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        // metadataCompleteness is a single enum like lastSeen and is written by rawValue through
        // g.
        if (metadataCompleteness.b) {
            writer.g("metadataCompleteness", metadataCompleteness.a?.rawValue)
        }
        if (externalReferenceFilter.b) {
            writer.d("externalReferenceFilter", externalReferenceFilter.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        if (telematicsDeviceSerialNumberFilter.b) {
            writer.d("telematicsDeviceSerialNumberFilter", telematicsDeviceSerialNumberFilter.a?.let { value ->
                g_2.c_2 { listItemWriter ->
                    value.forEach { it1 ->
                        listItemWriter.a(it1)
                    }
                }
            })
        }
        // Fields are written in declaration order; adding a field means adding both the
        // constructor parameter and a matching block here, or it is never sent.
        if (jobSiteId.b) {
            writer.g("jobSiteId", jobSiteId.a)
        }
    }
}
