/*
 * Describes a set of optional cluster filter criteria and turns them into GraphQL input fields
 * through the Apollo input writer. Each constructor parameter is wrapped in Input, whose defined
 * flag decides whether the field is sent at all, while its value decides what is sent. The
 * marshaller walks the fields in declaration order and hands each one to the writer under a fixed
 * key. Enum values go out as their rawValue strings, and the bounding box is passed to its own
 * marshaller. No state is kept between calls, so one instance can be marshalled any number of
 * times.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every parameter defaults to Input.absent(), so a caller sets only the filters it needs. A
 * parameter wrapped as present with a null value is still defined and is written as an explicit
 * null, which the server can tell apart from a field that was left out.
 */
data class ClusterFiltersInput(
  val brands: Input<List<String>?> = Input.absent(),
  val models: Input<List<String>?> = Input.absent(),
  val types: Input<List<AssetType>?> = Input.absent(),
  val ownerAccountNames: Input<List<String>?> = Input.absent(),
  val categories: Input<List<String>?> = Input.absent(),
  val activity: Input<List<AssetActivityState>?> = Input.absent(),
  val lastSeen: Input<AssetLastSeen?> = Input.absent(),
  val criticality: Input<List<AssetCriticalityState>> = Input.absent(),
  val followed: Input<Boolean?> = Input.absent(),
  val boundingBox: Input<BoundingBoxInput?> = Input.absent(),
  val globalGroup: Input<String?> = Input.absent(),
  val groups: Input<List<String>?> = Input.absent(),
  val hasMessagesOnly: Input<Boolean?> = Input.absent(),
  val servicePlanStatus: Input<List<ServicePlanStatus>?> = Input.absent(),
  val servicePlanName: Input<List<String>?> = Input.absent(),
  val serviceProvider: Input<List<String>?> = Input.absent(),
  val servicePlanAssignment: Input<List<ServicePlanStatus>?> = Input.absent(),
  val serviceProviderAssignment: Input<List<ServicePlanStatus>?> = Input.absent(),
  val partnerId: Input<String?> = Input.absent(),
  val serialNumberFilter: Input<List<String>?> = Input.absent(),
  val productionYears: Input<List<String>?> = Input.absent(),
  val metadataCompleteness: Input<MetadataCompleteness?> = Input.absent(),
  val externalReferenceFilter: Input<List<String>?> = Input.absent(),
  val telematicsDeviceSerialNumberFilter: Input<List<String>?> = Input.absent(),
  val jobSiteId: Input<String?> = Input.absent(),
) : InputType {
  // Returns a lambda that reads the Input fields when the writer invokes it, rather than
  // serializing anything at construction. For example, setting only brands to a list of "A" and
  // "B" makes this write a single brands list of two strings and skip every other key.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (brands.defined) {
      // A null list value skips the let, so writeList receives a null ListWriter and the key is
      // written as null. An empty list yields a ListWriter whose loop runs zero times, which gives
      // an empty list instead.
      writer.writeList("brands", brands.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_brands in __value) {
        listItemWriter.writeString(item_brands)
      }
      } })
    }
    if (models.defined) {
      writer.writeList("models", models.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_models in __value) {
        listItemWriter.writeString(item_models)
      }
      } })
    }
    if (types.defined) {
      // Enum lists are sent as strings: each item's rawValue is written, not the Kotlin enum name.
      writer.writeList("types", types.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_types in __value) {
        listItemWriter.writeString(item_types.rawValue)
      }
      } })
    }
    if (ownerAccountNames.defined) {
      writer.writeList("ownerAccountNames", ownerAccountNames.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_ownerAccountNames in __value) {
        listItemWriter.writeString(item_ownerAccountNames)
      }
      } })
    }
    if (categories.defined) {
      writer.writeList("categories", categories.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_categories in __value) {
        listItemWriter.writeString(item_categories)
      }
      } })
    }
    if (activity.defined) {
      writer.writeList("activity", activity.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_activity in __value) {
        listItemWriter.writeString(item_activity.rawValue)
      }
      } })
    }
    if (lastSeen.defined) {
      // A single enum value is written with writeString, and the safe call passes null through
      // when the Input is defined but holds null.
      writer.writeString("lastSeen", lastSeen.value?.rawValue)
    }
    if (criticality.defined) {
      writer.writeList("criticality", criticality.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_criticality in __value) {
        listItemWriter.writeString(item_criticality.rawValue)
      }
      } })
    }
    if (followed.defined) {
      // Booleans are passed through unchanged, so a defined null is written as null rather than
      // false.
      writer.writeBoolean("followed", followed.value)
    }
    if (boundingBox.defined) {
      // The nested object is serialized by calling its own marshaller. When the value is null,
      // writeObject gets null and the key is written as null.
      writer.writeObject("boundingBox", boundingBox.value?.marshaller())
    }
    if (globalGroup.defined) {
      writer.writeString("globalGroup", globalGroup.value)
    }
    if (groups.defined) {
      writer.writeList("groups", groups.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_groups in __value) {
        listItemWriter.writeString(item_groups)
      }
      } })
    }
    if (hasMessagesOnly.defined) {
      writer.writeBoolean("hasMessagesOnly", hasMessagesOnly.value)
    }
    if (servicePlanStatus.defined) {
      writer.writeList("servicePlanStatus", servicePlanStatus.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_servicePlanStatus in __value) {
        listItemWriter.writeString(item_servicePlanStatus.rawValue)
      }
      } })
    }
    if (servicePlanName.defined) {
      writer.writeList("servicePlanName", servicePlanName.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_servicePlanName in __value) {
        listItemWriter.writeString(item_servicePlanName)
      }
      } })
    }
    if (serviceProvider.defined) {
      writer.writeList("serviceProvider", serviceProvider.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_serviceProvider in __value) {
        listItemWriter.writeString(item_serviceProvider)
      }
      } })
    }
    if (servicePlanAssignment.defined) {
      // Both assignment filters carry ServicePlanStatus values, the same enum as
      // servicePlanStatus, and are sent by rawValue.
      writer.writeList("servicePlanAssignment", servicePlanAssignment.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_servicePlanAssignment in __value) {
        listItemWriter.writeString(item_servicePlanAssignment.rawValue)
      }
      } })
    }
    if (serviceProviderAssignment.defined) {
      writer.writeList("serviceProviderAssignment", serviceProviderAssignment.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_serviceProviderAssignment in __value) {
        listItemWriter.writeString(item_serviceProviderAssignment.rawValue)
      }
      } })
    }
    if (partnerId.defined) {
      writer.writeString("partnerId", partnerId.value)
    }
    if (serialNumberFilter.defined) {
      writer.writeList("serialNumberFilter", serialNumberFilter.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_serialNumberFilter in __value) {
        listItemWriter.writeString(item_serialNumberFilter)
      }
      } })
    }
    if (productionYears.defined) {
      writer.writeList("productionYears", productionYears.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_productionYears in __value) {
        listItemWriter.writeString(item_productionYears)
      }
      } })
    }
    if (metadataCompleteness.defined) {
      // Like lastSeen, this single enum is written as its rawValue string, or as null when it is
      // defined without a value.
      writer.writeString("metadataCompleteness", metadataCompleteness.value?.rawValue)
    }
    if (externalReferenceFilter.defined) {
      writer.writeList("externalReferenceFilter", externalReferenceFilter.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_externalReferenceFilter in __value) {
        listItemWriter.writeString(item_externalReferenceFilter)
      }
      } })
    }
    if (telematicsDeviceSerialNumberFilter.defined) {
      // Each entry is written unchanged as a string, with no check or trimming before it is
      // written.
      writer.writeList("telematicsDeviceSerialNumberFilter", telematicsDeviceSerialNumberFilter.value?.let { __value -> InputFieldWriter.ListWriter  { listItemWriter -> for (item_telematicsDeviceSerialNumberFilter in __value) {
        listItemWriter.writeString(item_telematicsDeviceSerialNumberFilter)
      }
      } })
    }
    if (jobSiteId.defined) {
      // This is the last key written. Fields are visited in declaration order, so a new filter
      // added to the constructor also needs its own block here, or it is never sent.
      writer.writeString("jobSiteId", jobSiteId.value)
    }
  }
}
