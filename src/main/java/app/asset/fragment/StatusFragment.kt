/*
 * Holds an Asset fragment with an optional status made of two optional enum values, and converts
 * it to and from Apollo's response reader and writer. Enums move as strings: the marshaller writes
 * each enum's rawValue, and read converts the string back through safeValueOf. The outer read
 * passes the status object to Status.read through readObject, and Status uses its own
 * responseFields for both directions.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.calbenex.net.graphql.type.AssetActivityState
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class StatusFragment(
  val __typename: String,
  val status: Status?
) {
    /**
     * A null status is written as null, with no nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeObject(responseFields[1], status?.marshaller())
    }
  data class Status(
    val __typename: String,
    val activity: AssetActivityState?,
    val criticality: AssetCriticalityState?
  ) {
      /**
       * Each enum is written as its rawValue string, and a null enum is written as null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(responseFields[0], __typename)
          writer.writeString(responseFields[1], activity?.rawValue)
          writer.writeString(responseFields[2], criticality?.rawValue)
      }
    companion object {
      /**
       * The forEnum entries are read with readString, so the enum values arrive as raw strings and
       * are mapped to enum types in read.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("activity", "activity", null, true, null),
        ResponseField.forEnum("criticality", "criticality", null, true, null)
      )

      /**
       * When a string is null, the let block is skipped and the property stays null. Only a
       * non-null string is passed to safeValueOf.
       */
      fun read(reader: ResponseReader): Status = reader.run {
        Status(
          __typename = readString(Status.responseFields[0])!!,
          activity = readString(Status.responseFields[1])?.let { AssetActivityState.safeValueOf(it) },
          criticality = readString(Status.responseFields[2])?.let { AssetCriticalityState.safeValueOf(it) }
        )
      }
    }
  }

  companion object {
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("status", "status", null, true, null)
    )

    val document: String = "fragment StatusFragment on Asset {\n  __typename\n  status {\n    __typename\n    activity\n    criticality\n  }\n}"

    /**
     * The status object is not asserted, so an absent status yields a StatusFragment whose status
     * is null. Only a missing __typename throws.
     */
    fun read(reader: ResponseReader): StatusFragment = reader.run {
      val typename = readString(StatusFragment.responseFields[0])!!
      val status = readObject(StatusFragment.responseFields[1]) { reader: ResponseReader ->
        Status.read(reader)
      }
      StatusFragment(typename, status)
    }
  }
}
