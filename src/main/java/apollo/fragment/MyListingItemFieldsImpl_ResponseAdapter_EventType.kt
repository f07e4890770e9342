/*
 * Reads and writes the event type object, whose only field is title. fromJson loops until
 * selectName stops matching, then requires title, and toJson writes it back as a single key.
 */
package apollo.fragment

import apollo.fragment.MyListingItemFields.EventType2

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `MyListingItemFieldsImpl_ResponseAdapter$EventType` : Adapter<EventType2> {
  val RESPONSE_NAMES: List<String> = listOf("title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventType2 {
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object with no title key leaves the variable null, so it ends in missingField.
    if (title == null) missingField(reader, "title")
    return EventType2(title!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventType2
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
