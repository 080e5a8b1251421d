package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import m4.n_2

/**
 * relayedByAsset is nullable. When the response holds null, the nested read is skipped and the
 * property stays null.
 */
data class RelayedByAssetFragment(
  val __typename: String,
  val relayedByAsset: RelayedByAsset?
) {
  data class RelayedByAsset(
    val __typename: String,
    val id: String?,
    val name: String?
  ) {
    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.i("id", "id", null, true, null),
        ResponseField.g.i("name", "name", null, true, null)
      )

      /**
       * Only __typename is required. id and name may both be null, so a RelayedByAsset can exist
       * with neither identifying value.
       */
      fun read(reader: n_2): RelayedByAsset = reader.run {
        val typename = k(RelayedByAsset.responseFields[0])!!
        val id = k(RelayedByAsset.responseFields[1])
        val name = k(RelayedByAsset.responseFields[2])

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
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.h("relayedByAsset", "relayedByAsset", null, true, null)
    )

    /**
     * Keep this text matching responseFields. A field added to one but not the other breaks the
     * index-based reads.
     */
    val document: String = "fragment RelayedByAssetFragment on Asset {\n  __typename\n  relayedByAsset {\n    __typename\n    id\n    name\n  }\n}"

    fun read(reader: n_2): RelayedByAssetFragment = reader.run {
      val typename = k(RelayedByAssetFragment.responseFields[0])!!
      val relayedByAsset = h(RelayedByAssetFragment.responseFields[1]) { reader: n_2 ->
        RelayedByAsset.read(reader)
      }
      RelayedByAssetFragment(typename, relayedByAsset)
    }
  }
}
