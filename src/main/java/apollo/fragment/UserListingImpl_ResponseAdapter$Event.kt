/*
 * Converts an event object between JSON and UserListing.Event2, which combines four fields of its
 * own with the EventDateInfo fragment. fromJson first collects __typename, name, location and
 * imageUrl, then rewinds and lets the fragment adapter read the same object. toJson writes the
 * four fields and then the fragment's fields into that one object. __typename and name are
 * required, while location and imageUrl may be null or absent.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$Event` : Adapter<UserListing.Event2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "location", "imageUrl")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.Event2 {
    var typename_: String? = null
    var name_: String? = null
    var location_: UserListing.Location2? = null
    var imageUrl_: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // location uses obj(false), so its nested object is read in place without buffering, and
        // nullable turns a JSON null into a null Location2.
        2 -> location_ =
            `UserListingImpl_ResponseAdapter$Location`.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
        3 -> imageUrl_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop has consumed this object's fields, so the reader must return to the object's start
    // before the EventDateInfo adapter reads it.
    reader.rewind()
    val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader,
        customScalarAdapters)
    // The fragment is parsed before these checks run, so an error from the fragment adapter
    // surfaces before a missing __typename or name is reported.
    return UserListing.Event2(
      __typename = typename_ ?: throw missingField(reader, "__typename"),
      name = name_ ?: throw missingField(reader, "name"),
      location = location_,
      imageUrl = imageUrl_,
      eventDateInfo = eventDateInfo
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.Event2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("location")
    // A null location is written as JSON null, and a present one is written as a nested object by
    // the obj wrapper.
    `UserListingImpl_ResponseAdapter$Location`.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.location)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    // No key precedes this call, because the fragment adapter writes its own field names into the
    // current event object.
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters,
        value.eventDateInfo)
  }
}
