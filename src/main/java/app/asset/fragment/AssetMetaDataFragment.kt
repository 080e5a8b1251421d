/*
 * Converts the response of a GraphQL fragment on Asset into nested Kotlin objects and writes them
 * back out, using Apollo's ResponseReader and ResponseFieldMarshaller. Reading starts at the outer
 * read, which passes the metadata object to Metadata.read, and that in turn passes image to
 * Image.read through readObject. Each class's read and marshaller use the same entries of its
 * responseFields array by index, so the array order, the read order and the write order must stay
 * aligned. The image selection uses a $imageInput variable, so any operation that includes this
 * fragment must declare that variable.
 */
package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class AssetMetaDataFragment(
  val __typename: String,
  val metadata: Metadata
) {
    /**
     * Metadata is non-nullable, so its marshaller is always called and the object is always
     * written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(responseFields[0], __typename)
        writer.writeObject(responseFields[1], metadata.marshaller())
    }
  data class Metadata(
    val __typename: String,
    val name: String,
    val category: String?,
    val brand: String?,
    val model: String?,
    val productionYear: Int?,
    val serialNumber: String?,
    val externalReference: String?,
    val createdAt: Date?,
    val image: Image?
  ) {
      /**
       * Uses the same indexes as read, so entry 5 always carries productionYear and entry 8
       * carries createdAt. Absent optional values are written as null, and image is written as
       * null rather than as an empty object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(responseFields[0], __typename)
          writer.writeString(responseFields[1], name)
          writer.writeString(responseFields[2], category)
          writer.writeString(responseFields[3], brand)
          writer.writeString(responseFields[4], model)
          writer.writeInt(responseFields[5], productionYear)
          writer.writeString(responseFields[6], serialNumber)
          writer.writeString(responseFields[7], externalReference)
          // Entry 8 is built with forCustomType, so this cast holds. If that entry became a plain
          // field, both this line and read would throw ClassCastException.
          writer.writeCustom(responseFields[8] as ResponseField.CustomTypeField, createdAt)
          writer.writeObject(responseFields[9], image?.marshaller())
      }
    companion object {
      /**
       * The fourth argument marks a field as optional. Only __typename and name pass false here,
       * which is why read asserts just those two with !!.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("category", "category", null, true, null),
        ResponseField.forString("brand", "brand", null, true, null),
        ResponseField.forString("model", "model", null, true, null),
        ResponseField.forInt("productionYear", "productionYear", null, true, null),
        ResponseField.forString("serialNumber", "serialNumber", null, true, null),
        ResponseField.forString("externalReference", "externalReference", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        // The image field takes the $imageInput variable as its ImageInput argument
        ResponseField.forObject("image", "image", mapOf(
              Pair("ImageInput", mapOf(
                  Pair("kind", "Variable"),
                  Pair("variableName", "imageInput")
                )
              )
            ),
              true, null)
      )

      /**
       * Reads the fields in array order. A missing __typename or name throws NullPointerException,
       * while every other missing field is left as null.
       */
      fun read(reader: ResponseReader): Metadata = reader.run {
        val typename = readString(Metadata.responseFields[0])!!
        val name = readString(Metadata.responseFields[1])!!
        val category = readString(Metadata.responseFields[2])
        val brand = readString(Metadata.responseFields[3])
        val model = readString(Metadata.responseFields[4])
        val productionYear = readInt(Metadata.responseFields[5])
        val serialNumber = readString(Metadata.responseFields[6])
        val externalReference = readString(Metadata.responseFields[7])
        // readCustomType returns whatever value is produced for the DATETIME scalar. If that value
        // is not a Date, this cast throws ClassCastException.
        val createdAt = readCustomType(Metadata.responseFields[8] as ResponseField.CustomTypeField) as Date?
        val image = readObject(Metadata.responseFields[9]) { reader: ResponseReader ->
          Image.read(reader)
        }

        // The positional arguments must follow the order of the constructor parameters, and
        // several neighbouring parameters share the String? type. Swapping two of them would still
        // compile but would store values in the wrong properties.
        Metadata(
          typename,
          name,
          category,
          brand,
          model,
          productionYear,
          serialNumber,
          externalReference,
          createdAt,
          image
        )
      }
    }
    /**
     * Holds the image selected under metadata. All three fields are declared non-optional.
     */
    data class Image(
      val __typename: String,
      val id: String,
      val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            // id is declared as the custom ID scalar and is held here as a String.
            writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
            writer.writeString(responseFields[2], url)
        }
      companion object {
        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("url", "url", null, false, null)
        )

        /**
         * Each value is asserted with !!, matching the false optional flags. A null value in the
         * response throws NullPointerException.
         */
        fun read(reader: ResponseReader): Image = reader.run {
          Image(
            __typename = readString(responseFields[0])!!,
            id = readCustomType<String>(responseFields[1] as ResponseField.CustomTypeField)!!,
            url = readString(responseFields[2])!!
          )
        }
      }
    }
  }
  companion object {
    /**
     * metadata is declared non-optional, and the outer read relies on this when it asserts the
     * result with !!.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("metadata", "metadata", null, false, null)
    )

    /**
     * The backslash escapes the dollar sign for Kotlin, so the text contains the literal GraphQL
     * variable $imageInput.
     */
    val document: String = "fragment AssetMetaDataFragment on Asset {\n  __typename\n  metadata {\n    __typename\n    name\n    category\n    brand\n    model\n    productionYear\n    serialNumber\n    externalReference\n    createdAt\n    image(ImageInput: \$imageInput) {\n      __typename\n      id\n      url\n    }\n  }\n}"

    /**
     * Reads __typename first, then reads metadata through Metadata.read. A null metadata throws
     * NullPointerException instead of producing a fragment without it.
     */
    fun read(reader: ResponseReader): AssetMetaDataFragment = reader.run {
      val typename = readString(AssetMetaDataFragment.responseFields[0])!!
      val metadata = readObject(AssetMetaDataFragment.responseFields[1]) { reader: ResponseReader ->
        Metadata.read(reader)
      }!!
      AssetMetaDataFragment(typename, metadata)
    }
  }
}
