/*
 * Maps LayoutType to its JSON string and back, using rawValue for both directions and UNKNOWN__
 * for strings no known entry carries.
 */
package apollo.type.adapter

import app.graphql.LayoutType
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader

object LayoutType_ResponseAdapter : Adapter<LayoutType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LayoutType {
        val _rawValue = reader.nextString()!!
        // firstOrNull returns the first entry whose rawValue equals the string; when none does,
        // the elvis operator picks UNKNOWN__.
        return LayoutType.knownEntries.firstOrNull {
          it.rawValue == _rawValue
        } ?: LayoutType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LayoutType
    ) {
        writer.value(value.rawValue)
    }
}
