/*
 * Reads and writes a GraphQL selection made of two latitude/longitude pairs and an optional
 * double. Each class pairs a fields array with a map function and a marshaller. map turns a
 * response into the object, and marshaller writes the object back out. Both address fields entries
 * by index. The outer map passes nested readers to Nw.map and Se.map, and its marshaller likewise
 * nests their marshallers.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class BoundingBoxFragment(
  val __typename: String,
  val nw: Nw,
  val se: Se,
  val zoom: Double?
) {
    /**
     * Writes in the same order and with the same indices as map reads. A null zoom is passed
     * straight to writeDouble.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], nw.marshaller())
        writer.writeObject(fields[2], se.marshaller())
        writer.writeDouble(fields[3], zoom)
    }
  companion object {
    /**
     * map and marshaller refer to these entries only by position, so reordering them without
     * updating the indices would pair values with the wrong descriptors. Only zoom is declared
     * nullable.
     */
    val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("nw", "nw", null, false, null),
          ResponseField.forObject("se", "se", null, false, null),
          ResponseField.forDouble("zoom", "zoom", null, true, null)
      )

    /**
     * GraphQL fragment text whose selection set matches what map reads here and in Nw.map and
     * Se.map.
     */
    val queryString: String = "fragment BoundingBoxFragment on BoundingBox {\n" +
        "  __typename\n" +
        "  nw {\n" +
        "    __typename\n" +
        "    latitude\n" +
        "    longitude\n" +
        "  }\n" +
        "  se {\n" +
        "    __typename\n" +
        "    latitude\n" +
        "    longitude\n" +
        "  }\n" +
        "  zoom\n" +
        "}"

    /**
     * Required fields are asserted with !!, so a response missing __typename, nw or se throws
     * NullPointerException. A null zoom is simply kept, e.g. {nw: {...}, se: {...}, zoom: null}
     * yields zoom = null.
     */
    fun map(reader: ResponseReader): BoundingBoxFragment {
      val __typename = reader.readString(fields[0])!!
      val nw = reader.readObject<Nw>(fields[1]) { reader1 ->
        Nw.Companion.map(reader1)
      }!!
      val se = reader.readObject<Se>(fields[2]) { reader1 ->
        Se.Companion.map(reader1)
      }!!
      val zoom = reader.readDouble(fields[3])

      return BoundingBoxFragment(__typename, nw, se, zoom)
    }
  }

  /**
   * Nw and Se have the same shape, and each reads its three fields from the nested reader that the
   * outer map passes in.
   */
  data class Nw(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeDouble(fields[1], latitude)
          writer.writeDouble(fields[2], longitude)
      }
    companion object {
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forDouble("latitude", "latitude", null, false, null),
              ResponseField.forDouble("longitude", "longitude", null, false, null)
          )

      fun map(reader: ResponseReader): Nw {
        val __typename = reader.readString(fields[0])!!
        // readDouble gives a nullable value, so !! turns a missing latitude or longitude into a
        // NullPointerException instead of a default such as zero.
        val latitude = reader.readDouble(fields[1])!!
        val longitude = reader.readDouble(fields[2])!!

        return Nw(__typename, latitude, longitude)
      }
    }
  }

  data class Se(
    val __typename: String,
    val latitude: Double,
    val longitude: Double
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeDouble(fields[1], latitude)
          writer.writeDouble(fields[2], longitude)
      }
    companion object {
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forDouble("latitude", "latitude", null, false, null),
              ResponseField.forDouble("longitude", "longitude", null, false, null)
          )

      fun map(reader: ResponseReader): Se {
        val __typename = reader.readString(fields[0])!!
        val latitude = reader.readDouble(fields[1])!!
        val longitude = reader.readDouble(fields[2])!!

        return Se(__typename, latitude, longitude)
      }
    }
  }
}
