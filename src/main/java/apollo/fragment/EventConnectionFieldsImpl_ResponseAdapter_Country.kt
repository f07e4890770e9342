/*
 * Reads and writes an event's country object, whose __typename and country fragment fields share
 * one JSON object. fromJson scans for __typename, rewinds, and lets the country fragment adapter
 * read the same object again. toJson writes __typename and lets that adapter add its fields beside
 * it. The rewind needs a buffered reader, which is why the Node adapter wraps this one with
 * obj(true).
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$Country` : Adapter<EventConnectionFields.CountryField> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.CountryField {
    var typename_0: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_0 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the object's start so the fragment adapter sees every key, including the ones the
    // scan above already passed over.
    reader.rewind()
    val country_0 =
        `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
    if (typename_0 == null) {
      missingField(
          reader,
          "__typename"
      )
      throw NullPointerException()
    }
    return EventConnectionFields.CountryField(typename_0, country_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.CountryField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
  }
}
