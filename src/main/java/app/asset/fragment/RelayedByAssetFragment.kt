/*
 * Reads and writes an Asset fragment that holds an optional reference to another asset, the
 * relaying one, which has an optional id and name. The outer read passes the nested object to
 * RelayedByAsset.read through readObject. Each class's marshaller writes its fields with the same
 * responseFields entries that its read uses.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class RelayedByAssetFragment(
  val __typename: String,
  val relayedByAsset: RelayedByAsset?
) {
    /**
     * When relayedByAsset is null, null is passed in place of a nested marshaller, so the field is
     * written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeObject(responseFields[1], relayedByAsset?.marshaller())
    }
  data class RelayedByAsset(
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
      /**
       * Unlike the metadata image id, this id is declared as a plain string, so it is written with
       * writeString rather than writeCustom.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(responseFields[0], __typename)
          writer.writeString(responseFields[1], id)
          writer.writeString(responseFields[2], name)
      }
    companion object {
      /**
       * Only __typename is required. id and name are both optional, so either one can be absent.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * A missing __typename throws NullPointerException. A missing id or name produces a
       * RelayedByAsset with that property set to null.
       */
      fun read(reader: ResponseReader): RelayedByAsset = reader.run {
        val typename = readString(RelayedByAsset.responseFields[0])!!
        val id = readString(RelayedByAsset.responseFields[1])
        val name = readString(RelayedByAsset.responseFields[2])

        RelayedByAsset(
          typename,
          id,
          name
        )
      }
    }
  }

  companion object {
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("relayedByAsset", "relayedByAsset", null, true, null)
    )

    val document: String = "fragment RelayedByAssetFragment on Asset {\n  __typename\n  relayedByAsset {\n    __typename\n    id\n    name\n  }\n}"

    /**
     * relayedByAsset is not asserted, so a null or absent object yields a fragment whose
     * relayedByAsset is null instead of failing.
     */
    fun read(reader: ResponseReader): RelayedByAssetFragment = reader.run {
      val typename = readString(RelayedByAssetFragment.responseFields[0])!!
      val relayedByAsset = readObject(RelayedByAssetFragment.responseFields[1]) { reader: ResponseReader ->
        RelayedByAsset.read(reader)
      }
      RelayedByAssetFragment(typename, relayedByAsset)
    }
  }
}
