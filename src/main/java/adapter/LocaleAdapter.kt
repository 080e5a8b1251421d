/*
 * Maps IssueState2 to and from a JSON string: fromJson resolves the read string through
 * safeValueOf, and toJson writes rawValue.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.IssueState2

public object LocaleAdapter : Adapter<IssueState2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IssueState2 {
    // The !! throws NullPointerException when nextString returns null, so a null token cannot be
    // decoded here.
    val value = reader.nextString()!!
    return IssueState2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IssueState2,
  ) {
    // The string is taken from rawValue, not value.
    writer.value(value.rawValue)
  }
}
