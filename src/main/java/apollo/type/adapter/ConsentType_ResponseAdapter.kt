/*
 * Maps ConsentType to and from a JSON string by its rawValue, and falls back to UNKNOWN__ when a
 * string read from the response matches none of knownValues().
 */
package apollo.type.adapter

import app.graphql.ConsentType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ConsentType_ResponseAdapter : Adapter<ConsentType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConsentType {
    val rawValue = reader.nextString()
    return ConsentType.knownValues().firstOrNull {
      it.rawValue == rawValue
    } ?: ConsentType.UNKNOWN__
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsentType
  ) {
    // Writes rawValue as a plain JSON string, which is the same text fromJson compares against.
    writer.value(value.rawValue)
  }
}
