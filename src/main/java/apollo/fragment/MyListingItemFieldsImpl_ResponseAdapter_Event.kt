/*
 * Converts a listing's event object between JSON and Event2. fromJson reads the four named fields
 * in whatever order the reader offers them, then rewinds and passes the same object to the
 * EventDateInfo adapter. That rewind needs a reader that can replay the object, which the parent
 * adapter provides by wrapping this one with obj(true). toJson writes the four fields and then
 * lets the EventDateInfo adapter add its own keys to the same object.
 */
package apollo.fragment

import apollo.fragment.MyListingItemFields.Event2
import apollo.fragment.MyListingItemFields.Location2

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `MyListingItemFieldsImpl_ResponseAdapter$Event` : Adapter<Event2> {
  /**
   * selectName returns an index into this list, and the when branches below depend on these
   * positions; any result outside 0..3 ends the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "location", "imageUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Event2 {
    var __typename: String? = null
    var name: String? = null
    var location: Location2? = null
    var imageUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
            location =
                `MyListingItemFieldsImpl_ResponseAdapter$Location`.obj(
                        false).nullable().fromJson(reader, customScalarAdapters)
        3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The event date fields come from a fragment on the same object, so read it again from the start
    reader.rewind()
    val eventDateInfo =
        EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
    // Only __typename and name are required, while location and imageUrl may stay null; an absent
    // required key goes to missingField before the !! below.
    if (__typename == null) missingField(reader, "__typename")
    if (name == null) missingField(reader, "name")
    return Event2(__typename!!, name!!, location, imageUrl, eventDateInfo)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Event2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("location")
    `MyListingItemFieldsImpl_ResponseAdapter$Location`.obj(
            false).nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    // No name is written before this call because the EventDateInfo adapter writes its keys
    // straight into this same event object.
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters,
        value.eventDateInfo)
  }
}
