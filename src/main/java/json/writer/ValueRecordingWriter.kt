/*
 * Wraps a JsonWriter so that every JsonValue written is recorded under its JSON path, and null is
 * emitted in its place. All other writes pass straight through to the wrapped writer. After
 * serialization, callers read valuesByPath to find where each value sat.
 */
package json.writer

import com.apollographql.apollo3.api.Upload as JsonValue
import com.apollographql.apollo3.api.json.JsonNumber as JsonRawValue
import com.apollographql.apollo3.api.json.JsonWriter

/*
 * A JsonWriter wrapper which stores the JsonValue written at each json output path
 * and writes null in its place.
 */
internal class ValueRecordingWriter(private val wrappedWriter: JsonWriter) : JsonWriter by wrappedWriter {

  /**
   * Keys are the wrapped writer's path strings. A second value at the same path replaces the
   * first.
   */
  val valuesByPath = mutableMapOf<String, JsonValue>()

  override fun value(value: JsonValue): ValueRecordingWriter {
    // The path is read before null is written, so the key stays tied to the slot being filled
    // rather than the position after it.
    valuesByPath[wrappedWriter.path] = value
    wrappedWriter.nullValue()
    return this
  }

  /**
   * These overrides return this instead of the delegate's result, so chained calls stay on the
   * wrapper and later JsonValue writes are still intercepted.
   */
  override fun beginArray(): ValueRecordingWriter = wrappedWriter.beginArray().let { this }
  override fun endArray(): ValueRecordingWriter = wrappedWriter.endArray().let { this }
  override fun beginObject(): ValueRecordingWriter = wrappedWriter.beginObject().let { this }
  override fun endObject(): ValueRecordingWriter = wrappedWriter.endObject().let { this }
  override fun name(name: String): ValueRecordingWriter = wrappedWriter.name(name).let { this }
  override fun value(value: String): ValueRecordingWriter = wrappedWriter.value(value).let { this }
  override fun nullValue(): ValueRecordingWriter = wrappedWriter.nullValue().let { this }
  override fun value(value: JsonRawValue): ValueRecordingWriter = wrappedWriter.value(value).let { this }
  override fun value(value: Boolean): ValueRecordingWriter = wrappedWriter.value(value).let { this }
  override fun value(value: Double): ValueRecordingWriter = wrappedWriter.value(value).let { this }
  override fun value(value: Int): ValueRecordingWriter = wrappedWriter.value(value).let { this }
  override fun value(value: Long): ValueRecordingWriter = wrappedWriter.value(value).let { this }
  /**
   * Closing the wrapper also closes the wrapped writer.
   */
  override fun close() { wrappedWriter.close() }
}
