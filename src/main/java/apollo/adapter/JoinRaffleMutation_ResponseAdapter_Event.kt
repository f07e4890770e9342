/*
 * Converts the listing's event object in two passes over the same JSON: a first pass collects
 * __typename, id, name, location and maximumPercentage, then the reader is rewound and
 * EventDateInfoImpl_ResponseAdapter_EventDateInfo reads the whole object again for its fragment
 * fields. Because of that rewind, Listing wraps this adapter with obj(true), which buffers the
 * object so it can be re-read. Writing mirrors the two passes: the direct fields first, then the
 * fragment's fields added to the same object without a name of their own.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Event` : Adapter<JoinRaffleMutation.Event> {
  val RESPONSE_NAMES = listOf("__typename", "id", "name", "location", "maximumPercentage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Event {
    var __typename: String? = null
    var id: ID? = null
    var name: String? = null
    var location: JoinRaffleMutation.Location? = null
    var maximumPercentage: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // location may be JSON null; the nullable() wrapper turns that into a null Location, and
        // there is no missing-field check for it.
        3 -> location = `JoinRaffleMutation_ResponseAdapter$Location`.obj().nullable().fromJson(reader, customScalarAdapters)
        // NullableIntAdapter accepts null, so maximumPercentage may be null or absent; a present 0
        // is kept as 0.
        4 -> maximumPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // Must come after the rewind, since the loop above leaves the reader at the end of the
    // object's fields.
    val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)

    // Required-field checks run only after the fragment pass, so a failure inside the fragment
    // adapter surfaces before a missing __typename, id or name does.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    return JoinRaffleMutation.Event(__typename, id, name, location, maximumPercentage, eventDateInfo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Event) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("location")
    `JoinRaffleMutation_ResponseAdapter$Location`.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("maximumPercentage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPercentage)
    // No writer.name call precedes this: the fragment adapter writes its own named fields into the
    // current object.
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
  }
}
