/*
 * Carries the optional filters for a machines query and writes them into GraphQL variables through
 * Apollo's marshaller. Every field is an Input wrapper, and each is written only when defined, so
 * a field left absent is omitted entirely while one set to null is sent as an explicit null.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class MachinesInput(
    val workspaceId: Input<Int?> = Input.absent(),
    val machineIds: Input<List<Int?>?> = Input.absent(),
    val coordinates: Input<CoordinateInput?> = Input.absent(),
    val radiusKm: Input<Int?> = Input.absent(),
    val filterFollowed: Input<Boolean?> = Input.absent(),
    val filterAttention: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (workspaceId.defined) {
      it.writeInt("workspaceId", workspaceId.value)
    }
    if (machineIds.defined) {
      // A null list is written as null; otherwise each element, null or not, is written in order
      // as an int item.
      it.writeList("machineIds", machineIds.value?.let { value ->
        InputFieldWriter.ListWriter { listItemWriter ->
          for (item in value) {
            listItemWriter.writeInt(item)
          }
        }
      })
    }
    if (coordinates.defined) {
      it.writeObject("coordinates", coordinates.value?.marshaller())
    }
    if (radiusKm.defined) {
      it.writeInt("radiusKm", radiusKm.value)
    }
    if (filterFollowed.defined) {
      it.writeBoolean("filterFollowed", filterFollowed.value)
    }
    if (filterAttention.defined) {
      it.writeBoolean("filterAttention", filterAttention.value)
    }
  }
}
