/*
 * Converts the editability field of the asset metadata check query between JSON and its model.
 * fromJson collects the three keys in any order and builds Field2. toJson delegates to
 * writeEditability, which writes the same three keys in a fixed order. Every field is nullable, so
 * a missing key simply leaves that value null.
 */
package app.graphql.adapter

import adapter.SlugAdapter
import adapter.UuidAdapter
import app.model.AssetFieldName2
import app.model.FieldUneditableReason2 as Slug
import ixravel.query.GetAssetMetaDataEditableCheckQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object EditabilityAdapter : Adapter<GetAssetMetaDataEditableCheckQuery.Field2> {
  /**
   * The position of each name is the index selectName returns, so reordering this list must be
   * matched by the when branches in fromJson.
   */
  private val FIELD_NAMES: List<String> = listOf("editable", "name", "reasonsForUneditable")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetAssetMetaDataEditableCheckQuery.Field2 {
    var editable: Boolean? = null
    var name: AssetFieldName2? = null
    var reasonsForUneditable: List<Slug>? = null

    // Any result other than 0, 1 or 2 from selectName ends the loop and the object is built from
    // whatever was read so far.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> editable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = UuidAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Both the list and the whole value may be null; for example {"editable": false} yields
        // Field2(false, null, null).
        2 -> reasonsForUneditable = SlugAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetAssetMetaDataEditableCheckQuery.Field2(
      editable = editable,
      name = name,
      reasonsForUneditable = reasonsForUneditable
    )
  }

  /**
   * Writes only the key and value pairs. Opening and closing the surrounding JSON object is left
   * to the caller.
   */
  fun writeEditability(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAssetMetaDataEditableCheckQuery.Field2
  ) {
    writer.name("editable")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editable)

    writer.name("name")
    UuidAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

    writer.name("reasonsForUneditable")
    SlugAdapter.list().nullable().toJson(writer, customScalarAdapters, value.reasonsForUneditable)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAssetMetaDataEditableCheckQuery.Field2
  ) {
    writeEditability(writer, customScalarAdapters, value)
  }
}
