package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.calbenex.net.graphql.type.AssetActivityState
import com.calbenex.net.graphql.type.AssetCriticalityState
import m4.n_2

data class StatusFragment(
  val __typename: String,
  val status: Status?
) {
  data class Status(
    val __typename: String,
    val activity: AssetActivityState?,
    val criticality: AssetCriticalityState?
  ) {
    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.d("activity", "activity", null, true, null),
        ResponseField.g.d("criticality", "criticality", null, true, null)
      )

      /**
       * Each enum is converted only when its raw value is present. A null raw value stays null
       * without calling safeValueOf.
       */
      fun read(reader: n_2): Status = reader.run {
        Status(
          __typename = k(Status.responseFields[0])!!,
          activity = k(Status.responseFields[1])?.let { AssetActivityState.safeValueOf(it) },
          criticality = k(Status.responseFields[2])?.let { AssetCriticalityState.safeValueOf(it) }
        )
      }
    }
  }

  /**
   * status is declared nullable, so an asset without a status still reads successfully.
   */
  companion object {
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.h("status", "status", null, true, null)
    )

    /**
     * This text must list the same fields, in the same order, as the responseFields arrays above.
     */
    val document: String = "fragment StatusFragment on Asset {\n  __typename\n  status {\n    __typename\n    activity\n    criticality\n  }\n}"

    fun read(reader: n_2): StatusFragment = reader.run {
      val typename = k(StatusFragment.responseFields[0])!!
      val status = h(StatusFragment.responseFields[1]) { reader: n_2 ->
        Status.read(reader)
      }
      StatusFragment(typename, status)
    }
  }
}
