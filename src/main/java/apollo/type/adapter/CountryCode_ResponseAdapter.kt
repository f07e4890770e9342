/*
 * Reads and writes CountryCode as a JSON string: reading hands the string to
 * CountryCode.safeValueOf, and writing emits rawValue.
 */
package apollo.type.adapter

import app.graphql.CountryCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CountryCode_ResponseAdapter : Adapter<CountryCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CountryCode {
    // The !! turns a null from nextString into a NullPointerException rather than passing null on
    // to safeValueOf.
    val rawValue = reader.nextString()!!
    return CountryCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryCode
  ) {
    writer.value(value.rawValue)
  }
}
