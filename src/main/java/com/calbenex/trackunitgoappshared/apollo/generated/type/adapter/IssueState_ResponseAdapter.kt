/*
 * Converts IssueState between its enum form and a JSON string, reading the next string through
 * safeValueOf and writing rawValue.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.IssueState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see IssueState
 */
public object IssueState_ResponseAdapter : Adapter<IssueState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IssueState {
    val rawValue = reader.nextString()!!
    return IssueState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IssueState,
  ) {
    // The value goes out as a bare string, the same single token that fromJson reads.
    writer.value(value.rawValue)
  }
}
