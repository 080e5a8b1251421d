/*
 * Reads and writes a GraphQL selection listing an asset's telematics devices, where the list and
 * each device attribute except __typename may be null. TelematicsDevicesFragment.map reads the
 * list item by item and hands each nested reader to TelematicsDevice.map. Its marshaller writes
 * each device through that device's own marshaller. Both directions address fields by array index.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.CustomType
import com.calbenex.net.graphql.type.TelematicsDeviceType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class TelematicsDevicesFragment(
  val __typename: String,
  val telematicsDevices: List<TelematicsDevice>?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // The list writer receives the nullable list. value?.forEach writes nothing for null and
        // one object per device otherwise.
        writer.writeList(fields[1], telematicsDevices) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
    }
  companion object {
    val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("telematicsDevices", "telematicsDevices", null, true, null)
      )

    val queryString: String = "fragment TelematicsDevicesFragment on Asset {\n" +
        "  __typename\n" +
        "  telematicsDevices {\n" +
        "    __typename\n" +
        "    type\n" +
        "    serialNumber\n" +
        "    tagId\n" +
        "    companyId\n" +
        "    createdAt\n" +
        "  }\n" +
        "}"

    fun map(reader: ResponseReader): TelematicsDevicesFragment {
      val __typename = reader.readString(fields[0])!!
      // A null list stays null and an empty list stays empty. But ?.map { it!! } throws
      // NullPointerException if any element is null, e.g. [device, null].
      val telematicsDevices = reader.readList<TelematicsDevice>(fields[1]) { reader1 ->
        reader1.readObject<TelematicsDevice> { reader2 ->
          TelematicsDevice.Companion.map(reader2)
        }
      }?.map { it!! }

      return TelematicsDevicesFragment(__typename, telematicsDevices)
    }
  }

  data class TelematicsDevice(
    val __typename: String,
    val type: TelematicsDeviceType?,
    val serialNumber: String?,
    val tagId: String?,
    val companyId: String?,
    val createdAt: Date?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // type is sent as its raw string, and a null type writes null.
          writer.writeString(fields[1], type?.rawValue)
          writer.writeString(fields[2], serialNumber)
          writer.writeString(fields[3], tagId)
          writer.writeString(fields[4], companyId)
          // createdAt is a Date sent through the DATETIME custom scalar. The cast relies on
          // fields[5] being built with forCustomType.
          writer.writeCustom(fields[5] as ResponseField.CustomTypeField, createdAt)
      }
    companion object {
      /**
       * Only __typename is non-nullable here, which is why map asserts only that field.
       */
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("type", "type", null, true, null),
              ResponseField.forString("serialNumber", "serialNumber", null, true, null),
              ResponseField.forString("tagId", "tagId", null, true, null),
              ResponseField.forString("companyId", "companyId", null, true, null),
              ResponseField.forCustomType("createdAt", "createdAt", null, true,
                  CustomType.DATETIME, null)
          )

      fun map(reader: ResponseReader): TelematicsDevice {
        val __typename = reader.readString(fields[0])!!
        // A null string stays null; any other value is converted with
        // TelematicsDeviceType.safeValueOf.
        val type = reader.readString(fields[1])?.let { TelematicsDeviceType.safeValueOf(it) }
        val serialNumber = reader.readString(fields[2])
        val tagId = reader.readString(fields[3])
        val companyId = reader.readString(fields[4])
        // Read through the custom-type path as a Date. A null value is kept rather than asserted.
        val createdAt = reader.readCustomType<Date>(fields[5] as ResponseField.CustomTypeField)

        return TelematicsDevice(__typename, type, serialNumber, tagId, companyId, createdAt)
      }
    }
  }
}
