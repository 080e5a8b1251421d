/*
 * Converts the AssetBasicFragment GraphQL selection on Asset between an Apollo ResponseReader or
 * writer and Kotlin data classes. Each class pairs a companion map with a marshaller. The map
 * reads fields by index from its FIELDS array, and the marshaller writes them back in the same
 * order. Both then pass the same reader or writer to a nested Fragments class for the spread
 * fragments. CurrentLocation and TopCriticalEvent are nested objects read through readObject, each
 * with its own FIELDS and Fragments. QUERY_DOCUMENT holds the fragment text that this layout
 * mirrors, including the clientLocation, includeTelematicsDevices and relayedByAsset variables it
 * expects.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.calbenex.net.graphql.type.AssetType
import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Nullable properties match fields declared nullable (true) in FIELDS; __typename, id, type and
 * fragments are required, and map throws if any of them reads as null.
 */
data class AssetBasicFragment(
  val __typename: String,
  val id: String,
  val type: AssetType,
  val followed: Boolean?,
  val editable: Boolean?,
  val currentLocation: CurrentLocation?,
  val topCriticalEvent: TopCriticalEvent?,
  val fragments: Fragments
) {
    /**
     * Writes the plain fields by FIELDS index first, then the spread fragments onto the same
     * writer, mirroring the read order in map; shifting an index in FIELDS would put a value under
     * the wrong field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(FIELDS[0], __typename)
        // id is the GraphQL ID custom type, so the entry must be cast to CustomTypeField to go
        // through the custom-type write path.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        // The enum goes out as its raw string, the inverse of the safeValueOf lookup in map.
        writer.writeString(FIELDS[2], type.rawValue)
        writer.writeBoolean(FIELDS[3], followed)
        writer.writeBoolean(FIELDS[4], editable)
        // A null currentLocation gives a null marshaller, so the object field is written as null.
        writer.writeObject(FIELDS[5], currentLocation?.marshaller())
        writer.writeObject(FIELDS[6], topCriticalEvent?.marshaller())
        // Fragment fields are written into this same object rather than under a separate key.
        fragments.marshaller().marshal(writer)
    }
  /**
   * Location object requested with the clientLocation argument; its numeric fields and timestamp
   * are nullable and stay null when the response has no value.
   */
  data class CurrentLocation(
    val __typename: String,
    val direction: Double?,
    val accuracyMetersRadial: Double?,
    val distanceToClient: Double?,
    val timestamp: Date?,
    val fragments: Fragments
  ) {
      /**
       * Same order as CurrentLocation.map: typename, three doubles, timestamp, then fragments.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          writer.writeDouble(FIELDS[1], direction)
          writer.writeDouble(FIELDS[2], accuracyMetersRadial)
          writer.writeDouble(FIELDS[3], distanceToClient)
          // timestamp is the DATETIME custom type, held here as a Date.
          writer.writeCustom(FIELDS[4] as ResponseField.CustomTypeField, timestamp)
          fragments.marshaller().marshal(writer)
      }
    /**
     * Both fragments are nullable, and their FIELDS entries carry a TimestampedLocation type
     * condition that limits when they apply.
     */
    data class Fragments(
      val coordinateFragment: CoordinateFragment?,
      val addressFragment: AddressFragment?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(coordinateFragment?.marshaller())
            writer.writeFragment(addressFragment?.marshaller())
        }
      companion object {
        /**
         * Reads both fragments from the reader already positioned on the location object; there is
         * no !! here, so a missing fragment becomes null instead of throwing.
         */
        public fun map(reader: ResponseReader): Fragments {
          val coordinateFragment = reader.readFragment(FIELDS[0]) { reader ->
            CoordinateFragment.read(reader)
          }
          val addressFragment = reader.readFragment(FIELDS[1]) { reader ->
            AddressFragment.read(reader)
          }
          return Fragments(
            coordinateFragment = coordinateFragment,
            addressFragment = addressFragment
          )
        }

        /**
         * The two entries are identical, so only position gives them meaning: index 0 feeds
         * CoordinateFragment and index 1 feeds AddressFragment.
         */
        public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("TimestampedLocation"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("TimestampedLocation"))
            ))
          )
      }
    }

    public companion object {
      /**
       * Reads scalars in FIELDS order, then calls Fragments.map with the same reader so the
       * fragment data comes from this object.
       */
      public fun map(reader: ResponseReader): CurrentLocation {
        // __typename is declared non-null, so a null value throws NullPointerException here.
        val __typename = reader.readString(FIELDS[0])!!
        val direction = reader.readDouble(FIELDS[1])
        val accuracyMetersRadial = reader.readDouble(FIELDS[2])
        val distanceToClient = reader.readDouble(FIELDS[3])
        val timestamp = reader.readCustomType<Date>(FIELDS[4] as ResponseField.CustomTypeField)
        val fragments = Fragments.map(reader)
        return CurrentLocation(
          __typename = __typename,
          direction = direction,
          accuracyMetersRadial = accuracyMetersRadial,
          distanceToClient = distanceToClient,
          timestamp = timestamp,
          fragments = fragments
        )
      }

      /**
       * Only the timestamp entry is a custom type, which is why FIELDS[4] is the only one cast to
       * CustomTypeField.
       */
      public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("direction", "direction", null, true, null),
        ResponseField.forDouble("accuracyMetersRadial", "accuracyMetersRadial", null, true, null),
        ResponseField.forDouble("distanceToClient", "distanceToClient", null, true, null),
        ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.DATETIME, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Holds the asset's top critical event, whose content comes entirely from AssetEventFragment.
   */
  data class TopCriticalEvent(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
    /**
     * Unlike the location fragments, this fragment is non-null.
     */
    data class Fragments(
      val assetEventFragment: AssetEventFragment
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeFragment(assetEventFragment.marshaller())
        }
      companion object {
        public fun map(reader: ResponseReader): Fragments {
          // The !! makes AssetEventFragment mandatory: a null result from readFragment throws, so
          // every TopCriticalEvent carries one.
          val assetEventFragment = reader.readFragment(FIELDS[0]) { reader ->
            AssetEventFragment.map(reader)
          }!!
          return Fragments(
            assetEventFragment = assetEventFragment
          )
        }

        /**
         * No conditions are attached to this fragment field.
         */
        public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
          )
      }
    }

    public companion object {
      /**
       * Reads the typename, then the fragment from the same reader.
       */
      public fun map(reader: ResponseReader): TopCriticalEvent {
        val __typename = reader.readString(FIELDS[0])!!
        val fragments = Fragments.map(reader)
        return TopCriticalEvent(
          __typename = __typename,
          fragments = fragments
        )
      }

      public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * Spread fragments of the asset itself; metadata and status are required, while the other two
   * depend on query variables.
   */
  data class Fragments(
    val assetMetaDataFragment: AssetMetaDataFragment,
    val statusFragment: StatusFragment,
    val telematicsDevicesFragment: TelematicsDevicesFragment?,
    val relayedByAssetFragment: RelayedByAssetFragment?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(assetMetaDataFragment.marshaller())
          writer.writeFragment(statusFragment.marshaller())
          // Null when the includeTelematicsDevices variable left this fragment out, in which case
          // null is passed to writeFragment.
          writer.writeFragment(telematicsDevicesFragment?.marshaller())
          writer.writeFragment(relayedByAssetFragment?.marshaller())
      }
    companion object {
      public fun map(reader: ResponseReader): Fragments {
        // The !! requires AssetMetaDataFragment to be present; a response without it throws
        // NullPointerException here.
        val assetMetaDataFragment = reader.readFragment(FIELDS[0]) { reader ->
          AssetMetaDataFragment.read(reader)
        }!!
        val statusFragment = reader.readFragment(FIELDS[1]) { reader ->
          StatusFragment.read(reader)
        }!!
        // Left nullable because the @include condition can exclude this fragment.
        val telematicsDevicesFragment = reader.readFragment(FIELDS[2]) { reader ->
          TelematicsDevicesFragment.map(reader)
        }
        val relayedByAssetFragment = reader.readFragment(FIELDS[3]) { reader ->
          RelayedByAssetFragment.read(reader)
        }
        return Fragments(
          assetMetaDataFragment = assetMetaDataFragment,
          statusFragment = statusFragment,
          telematicsDevicesFragment = telematicsDevicesFragment,
          relayedByAssetFragment = relayedByAssetFragment
        )
      }

      public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.booleanCondition("includeTelematicsDevices", false)
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.booleanCondition("relayedByAsset", false)
          ))
        )
    }
  }

  public companion object {
    /**
     * Reads required scalars with !! and optional ones as nullable. It reads the two nested
     * objects through readObject, then the spread fragments from the same reader.
     */
    public fun map(reader: ResponseReader): AssetBasicFragment {
      val __typename = reader.readString(FIELDS[0])!!
      // Read as the ID custom type into a String; a null id throws.
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      // The enum arrives as a string and is converted by AssetType.safeValueOf; a null value
      // throws before the lookup.
      val type = AssetType.safeValueOf(reader.readString(FIELDS[2])!!)
      val followed = reader.readBoolean(FIELDS[3])
      val editable = reader.readBoolean(FIELDS[4])
      // readObject hands a nested reader to the lambda and returns null for a null field, so
      // CurrentLocation.map only runs on a present object.
      val currentLocation = reader.readObject<CurrentLocation>(FIELDS[5]) { reader ->
        CurrentLocation.map(reader)
      }
      val topCriticalEvent = reader.readObject<TopCriticalEvent>(FIELDS[6]) { reader ->
        TopCriticalEvent.map(reader)
      }
      // Fragments are read last from the top-level reader, after the plain fields.
      val fragments = Fragments.map(reader)
      return AssetBasicFragment(
        __typename = __typename,
        id = id,
        type = type,
        followed = followed,
        editable = editable,
        currentLocation = currentLocation,
        topCriticalEvent = topCriticalEvent,
        fragments = fragments
      )
    }

    /**
     * The currentLocation entry passes clientLocation as a variable reference (kind Variable), not
     * a literal, matching currentLocation(clientLocation: $clientLocation) in QUERY_DOCUMENT.
     */
    public val FIELDS: kotlin.Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forBoolean("followed", "followed", null, true, null),
        ResponseField.forBoolean("editable", "editable", null, true, null),
        ResponseField.forObject("currentLocation", "currentLocation",
            mapOf<String, Any?>(
            "clientLocation" to mapOf<String, Any?>(
          "kind" to "Variable",
          "variableName" to "clientLocation"
        )
            ), true, null),
        ResponseField.forObject("topCriticalEvent", "topCriticalEvent", null, true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

    /**
     * ${'$'} yields a literal dollar sign inside the raw string, and trimMargin removes everything
     * up to and including each leading '|'; field names and arguments here must agree with the
     * FIELDS entries.
     */
    public val QUERY_DOCUMENT: String = """
    |fragment AssetBasicFragment on Asset {
    |  __typename
    |  id
    |  type
    |  followed
    |  editable
    |  ...AssetMetaDataFragment
    |  currentLocation(clientLocation: ${'$'}clientLocation) {
    |    __typename
    |    ...CoordinateFragment
    |    ...AddressFragment
    |    direction
    |    accuracyMetersRadial
    |    distanceToClient
    |    timestamp
    |  }
    |  topCriticalEvent {
    |    __typename
    |    ...AssetEventFragment
    |  }
    |  ...StatusFragment
    |  ...TelematicsDevicesFragment @include(if: ${'$'}includeTelematicsDevices)
    |  ...RelayedByAssetFragment @include(if: ${'$'}relayedByAsset)
    |}
    """.trimMargin()
  }
}
