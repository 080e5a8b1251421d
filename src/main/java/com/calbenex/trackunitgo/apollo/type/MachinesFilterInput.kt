/*
 * Builds the machine filter argument for an Apollo GraphQL request and turns it into writer calls.
 * Each property is an Apollo Input, which tells apart "absent" from "defined", and a defined value
 * may still be null. The marshaller function returns a callback. The Apollo runtime later calls it
 * with an InputFieldWriter. For each defined property, the callback writes one field under the
 * property's name. Nested inputs use their own marshallers, and enum lists are sent as rawValue
 * strings. Absent properties are left out of the output entirely.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every property defaults to Input.absent(), so a caller builds a filter by naming only the
 * criteria it needs. The list properties are typed List<...>? so a defined input can hold an
 * explicit null.
 */
data class MachinesFilterInput(
  val workspace: Input<WorkspaceInput> = Input.absent(),
  val near: Input<MachinesFilterNearInput> = Input.absent(),
  val boundingBox: Input<MachinesBoundingBoxInput> = Input.absent(),
  val criticality: Input<List<Criticality>?> = Input.absent(),
  val machineCriticality: Input<List<MachineCriticality>?> = Input.absent(),
  val attention: Input<Boolean> = Input.absent(),
  val ignoreDismissedAttention: Input<Boolean> = Input.absent(),
  val followed: Input<Boolean> = Input.absent(),
  val insightsUtilization: Input<List<InsightsUtilizationState>?> = Input.absent(),
  val rentalStatus: Input<List<RentalStatus>?> = Input.absent(),
  val rentalCustomerName: Input<List<String>?> = Input.absent(),
  val rentalContractAddress: Input<List<String>?> = Input.absent(),
  val searchString: Input<String> = Input.absent(),
  val machineIds: Input<List<Int>?> = Input.absent(),
  val brands: Input<List<String>?> = Input.absent(),
  val models: Input<List<String>?> = Input.absent(),
  val categories: Input<List<String>?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    // Nothing is written when marshaller() is called. The writes happen only when the runtime
    // invokes this callback, and they follow the order in which the properties are declared.
    return InputFieldMarshaller { writer ->
      if (workspace.defined) {
        // A defined input holding null reaches writeObject with a null marshaller, so the field is
        // written as null instead of being skipped.
        writer.writeObject("workspace", workspace.value?.marshaller())
      }
      if (near.defined) {
        writer.writeObject("near", near.value?.marshaller())
      }
      if (boundingBox.defined) {
        writer.writeObject("boundingBox", boundingBox.value?.marshaller())
      }
      if (criticality.defined) {
        // If the defined value is null, the let yields null and writeList receives null. Otherwise
        // the ListWriter writes every element in list order, and an empty list gives an empty list
        // rather than null.
        writer.writeList("criticality", criticality.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                criticality.value?.forEach {
                  // Each enum is written as its rawValue string, not its Kotlin name. So the wire
                  // value depends only on rawValue.
                  list.writeString(it.rawValue)
                }
              } })
      }
      if (machineCriticality.defined) {
        writer.writeList("machineCriticality", machineCriticality.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                machineCriticality.value?.forEach {
                  list.writeString(it.rawValue)
                }
              } })
      }
      if (attention.defined) {
        // The value is passed as it stands, so an input defined as null is written as a null
        // boolean.
        writer.writeBoolean("attention", attention.value)
      }
      if (ignoreDismissedAttention.defined) {
        writer.writeBoolean("ignoreDismissedAttention", ignoreDismissedAttention.value)
      }
      if (followed.defined) {
        writer.writeBoolean("followed", followed.value)
      }
      if (insightsUtilization.defined) {
        writer.writeList("insightsUtilization", insightsUtilization.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                insightsUtilization.value?.forEach {
                  list.writeString(it.rawValue)
                }
              } })
      }
      if (rentalStatus.defined) {
        writer.writeList("rentalStatus", rentalStatus.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                rentalStatus.value?.forEach {
                  list.writeString(it.rawValue)
                }
              } })
      }
      if (rentalCustomerName.defined) {
        writer.writeList("rentalCustomerName", rentalCustomerName.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                rentalCustomerName.value?.forEach {
                  list.writeString(it)
                }
              } })
      }
      if (rentalContractAddress.defined) {
        writer.writeList("rentalContractAddress", rentalContractAddress.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                rentalContractAddress.value?.forEach {
                  list.writeString(it)
                }
              } })
      }
      if (searchString.defined) {
        writer.writeString("searchString", searchString.value)
      }
      if (machineIds.defined) {
        writer.writeList("machineIds", machineIds.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                machineIds.value?.forEach {
                  // Machine ids go out as integers, unlike the other lists, which are all written
                  // as strings.
                  list.writeInt(it)
                }
              } })
      }
      if (brands.defined) {
        writer.writeList("brands", brands.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                brands.value?.forEach {
                  list.writeString(it)
                }
              } })
      }
      if (models.defined) {
        writer.writeList("models", models.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                models.value?.forEach {
                  list.writeString(it)
                }
              } })
      }
      if (categories.defined) {
        writer.writeList("categories", categories.value?.let { InputFieldWriter.ListWriter.invoke { list ->
                categories.value?.forEach {
                  list.writeString(it)
                }
              } })
      }
    }
  }
}
