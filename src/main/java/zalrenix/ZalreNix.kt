/*
 * Apollo custom scalar adapter for kotlinx Instant values, parsing a JSON string on read and
 * writing the Instant's toString form on write.
 */
package zalrenix

import kotlinx.datetime.Instant as Timestamp
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ZalreNix : Adapter<Timestamp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Timestamp {
        // A JSON null throws here.
        val x = reader.nextString()!!
        return Timestamp.parse(x)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Timestamp) {
        writer.value(value.toString())
    }

}
