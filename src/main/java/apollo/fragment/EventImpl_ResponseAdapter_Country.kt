/*
 * Converts Event.Country2 to and from JSON by handling __typename here and passing the same object
 * to the Country fragment adapter for its fields. Reading makes two passes over one object, joined
 * by a rewind, and writing appends the fragment's output after __typename.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

public object EventImpl_ResponseAdapter_Country : Adapter<Event.Country2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      )

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Country2 {
      var __typename: String? = null
      while(true) {
        // selectName yields 0 for __typename, and any other result ends this first pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)

      // A null __typename makes missingField fail the read rather than return a partial value.
      return Event.Country2(
        __typename = __typename ?: missingField(reader, "__typename"),
        country = country
      )
    
  }

  override public fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    `value`: Event.Country2,

    
  ) {
    // No beginObject is written here, so the caller must already have opened the enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
  }
}
