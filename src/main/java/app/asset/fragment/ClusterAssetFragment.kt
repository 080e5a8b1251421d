/*
 * Reads and writes a GraphQL selection on an asset: its id, its type, an optional location and
 * data pulled in through spread fragments. ClusterAssetFragment.map reads its own fields and then
 * hands the same reader to Fragments.map; CurrentLocation.map does the same with its own nested
 * Fragments. Each marshaller mirrors this by writing its fields and then letting its Fragments
 * marshaller write into the same writer. Fields are addressed by index into each class's fields
 * array, so that order must match map and marshaller.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AssetType
import com.calbenex.net.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ClusterAssetFragment(
  val __typename: String,
  val id: String,
  val type: AssetType,
  val currentLocation: CurrentLocation?,
  val fragments: Fragments
) {
    /**
     * id goes through the custom-type path with the ID scalar, while type is sent as its raw
     * string value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(fields[0], __typename)
        // The cast is needed because writeCustom takes a CustomTypeField. It holds only while
        // fields[1] is built with forCustomType.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
        writer.writeString(fields[2], type.rawValue)
        // A null currentLocation passes null to writeObject instead of a nested marshaller.
        writer.writeObject(fields[3], currentLocation?.marshaller())
        fragments.marshaller().marshal(writer)
    }
  companion object {
    val fields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("currentLocation", "currentLocation", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

    /**
     * Names CoordinateFragment and StatusFragment only as spreads. Under GraphQL rules, their
     * definitions must be sent in the same document for the query to be valid.
     */
    val queryString: String = "fragment ClusterAssetFragment on Asset {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  currentLocation {\n" +
        "    __typename\n" +
        "    ...CoordinateFragment\n" +
        "    direction\n" +
        "  }\n" +
        "  ...StatusFragment\n" +
        "}"

    fun map(reader: ResponseReader): ClusterAssetFragment {
      val __typename = reader.readString(fields[0])!!
      val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
      // The enum arrives as a string. A null string throws at !! before AssetType.safeValueOf is
      // reached.
      val type = reader.readString(fields[2])!!.let { AssetType.safeValueOf(it) }
      // There is no !! here, because currentLocation is the one nullable object field in this
      // class, so a null value is kept.
      val currentLocation = reader.readObject<CurrentLocation>(fields[3]) { reader1 ->
        CurrentLocation.Companion.map(reader1)
      }
      // the spread fragments are read from the same object
      val fragments = Fragments.Companion.map(reader)

      return ClusterAssetFragment(__typename, id, type, currentLocation, fragments)
    }
  }

  data class CurrentLocation(
    val __typename: String,
    val direction: Double?,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeDouble(fields[1], direction)
          fragments.marshaller().marshal(writer)
      }
    companion object {
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forDouble("direction", "direction", null, true, null),
              ResponseField.forString("__typename", "__typename", null, false, null)
          )

      /**
       * Reads from the reader for the nested location object, so the inner Fragments.map sees the
       * location's fields, not the asset's.
       */
      fun map(reader: ResponseReader): CurrentLocation {
        val __typename = reader.readString(fields[0])!!
        val direction = reader.readDouble(fields[1])
        val fragments = Fragments.Companion.map(reader)

        return CurrentLocation(__typename, direction, fragments)
      }
    }

    data class Fragments(
      val coordinateFragment: CoordinateFragment?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(coordinateFragment?.marshaller())
        }
      companion object {
        /**
         * The type condition ties this fragment to objects whose type is TimestampedLocation.
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("TimestampedLocation"))))
            )

        /**
         * Unlike the asset-level Fragments.map, the result is not asserted, so a null
         * coordinateFragment is stored. Its marshaller then passes null to writeFragment.
         */
        fun map(reader: ResponseReader): Fragments {
          val coordinateFragment =
              reader.readFragment(fields[0]) { reader1 ->
                  CoordinateFragment.Companion.read(reader1) }

          return Fragments(coordinateFragment)
        }
      }
    }
  }

  data class Fragments(
    val statusFragment: StatusFragment
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(statusFragment.marshaller())
      }
    companion object {
      /**
       * No condition is attached, unlike the location's fragment field, which is limited to
       * TimestampedLocation.
       */
      val fields: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null)
          )

      /**
       * The !! makes StatusFragment mandatory: if readFragment yields null, this throws
       * NullPointerException.
       */
      fun map(reader: ResponseReader): Fragments {
        val statusFragment =
            reader.readFragment(fields[0]) { reader1 -> StatusFragment.Companion.read(reader1) }!!

        return Fragments(statusFragment)
      }
    }
  }
}
