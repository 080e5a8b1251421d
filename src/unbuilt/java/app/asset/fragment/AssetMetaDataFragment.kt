package app.asset.fragment

import com.apollographql.apollo.api.ResponseField
import com.calbenex.net.graphql.type.CustomType
import java.util.Date
import m4.n_2
import vb.y_2
import wb.l0_2

data class AssetMetaDataFragment(
  val __typename: String,
  val metadata: Metadata
) {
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
    companion object {
      /**
       * read() looks these entries up by index, so inserting or reordering one shifts every later
       * index. The fourth argument marks nullability, and only __typename and name are declared
       * non-null here.
       */
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.i("name", "name", null, false, null),
        ResponseField.g.i("category", "category", null, true, null),
        ResponseField.g.i("brand", "brand", null, true, null),
        ResponseField.g.i("model", "model", null, true, null),
        ResponseField.g.f("productionYear", "productionYear", null, true, null),
        ResponseField.g.i("serialNumber", "serialNumber", null, true, null),
        ResponseField.g.i("externalReference", "externalReference", null, true, null),
        ResponseField.g.b("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        // The image field takes the $imageInput variable as its ImageInput argument
        ResponseField.g.h("image", "image", l0_2.e(
              y_2.a("ImageInput", l0_2.k(
                  y_2.a("kind", "Variable"),
                  y_2.a("variableName", "imageInput")
                )
              )
            ),
              true, null)
      )

      /**
       * Fields are read in declaration order. A null __typename or name throws
       * NullPointerException through !! instead of yielding a partial Metadata.
       */
      fun read(reader: n_2): Metadata = reader.run {
        val typename = k(Metadata.responseFields[0])!!
        val name = k(Metadata.responseFields[1])!!
        val category = k(Metadata.responseFields[2])
        val brand = k(Metadata.responseFields[3])
        val model = k(Metadata.responseFields[4])
        val productionYear = g(Metadata.responseFields[5])
        val serialNumber = k(Metadata.responseFields[6])
        val externalReference = k(Metadata.responseFields[7])
        // createdAt is declared with CustomType.DATETIME, so its value is cast to Date?. If that
        // scalar is mapped to any other type, this cast throws ClassCastException.
        val createdAt = e(Metadata.responseFields[8] as ResponseField.CustomTypeField) as Date?
        val image = h(Metadata.responseFields[9]) { reader: n_2 ->
          Image.read(reader)
        }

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
    data class Image(
      val __typename: String,
      val id: String,
      val url: String
    ) {
      companion object {
        /**
         * All three Image fields are non-null, so a missing id or url makes the whole Image read
         * throw rather than leaving image null.
         */
        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.g.i("__typename", "__typename", null, false, null),
          ResponseField.g.b("id", "id", null, false, CustomType.ID, null),
          ResponseField.g.i("url", "url", null, false, null)
        )

        fun read(reader: n_2): Image = reader.run {
          Image(
            __typename = k(responseFields[0])!!,
            id = e<String>(responseFields[1] as ResponseField.CustomTypeField)!!,
            url = k(responseFields[2])!!
          )
        }
      }
    }
  }
  companion object {
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.h("metadata", "metadata", null, false, null)
    )

    /**
     * This text must stay in step with the responseFields arrays. The image field refers to
     * $imageInput, which any operation using this fragment has to declare.
     */
    val document: String = "fragment AssetMetaDataFragment on Asset {\n  __typename\n  metadata {\n    __typename\n    name\n    category\n    brand\n    model\n    productionYear\n    serialNumber\n    externalReference\n    createdAt\n    image(ImageInput: \$imageInput) {\n      __typename\n      id\n      url\n    }\n  }\n}"

    fun read(reader: n_2): AssetMetaDataFragment = reader.run {
      val typename = k(AssetMetaDataFragment.responseFields[0])!!
      // metadata is declared non-null, so a null value throws here instead of producing a
      // fragment.
      val metadata = h(AssetMetaDataFragment.responseFields[1]) { reader: n_2 ->
        Metadata.read(reader)
      }!!
      AssetMetaDataFragment(typename, metadata)
    }
  }
}
