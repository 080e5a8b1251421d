/*
 * Decodes and encodes the data of the mobile app update status query. That data is a single
 * required mobileAppUpdateStatus object, whose fields MobileAppUpdateStatusAdapter handles.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetMobileAppUpdateStatusQuery.Data
import ixravel.query.GetMobileAppUpdateStatusQuery.MobileAppUpdateStatus

object MobileAppUpdateDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf(
    "mobileAppUpdateStatus"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _mobileAppUpdateStatus: MobileAppUpdateStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested object's braces around MobileAppUpdateStatusAdapter, which
        // handles only the fields inside. No nullable() wrapper is used, so the status is
        // required.
        0 -> _mobileAppUpdateStatus = MobileAppUpdateStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent status key shows up here as NullPointerException from !!.
    return Data(
        mobileAppUpdateStatus = _mobileAppUpdateStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("mobileAppUpdateStatus")
    MobileAppUpdateStatusAdapter.obj().toJson(writer, customScalarAdapters,
        value.mobileAppUpdateStatus)
  }
}
