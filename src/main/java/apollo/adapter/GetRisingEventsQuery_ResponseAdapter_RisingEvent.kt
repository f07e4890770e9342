/*
 * Decodes and encodes one rising event: eight named fields plus the fields of an EventDateInfo
 * fragment that share the same JSON object. fromJson makes two passes over the object. It first
 * matches the eight keys, then rewinds and lets the fragment adapter read its own keys. Only after
 * both passes does it check that the required fields arrived. toJson writes the eight keys and
 * then lets the fragment adapter append its fields to the same open object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetRisingEventsQuery_ResponseAdapter$RisingEvent`: Adapter<GetRisingEventsQuery.Data.Nearby.RisingEvent> {
	/**
	 * The order of these names fixes the indexes matched in the when of fromJson. Adding or moving
	 * a name means renumbering the branches.
	 */
	val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "hasOngoingEventType", "imageUrl", "location", "availableTicketsCount", "favorites")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data.Nearby.RisingEvent {
    // Every field starts null, so a null after the loop marks a key that was never seen. Among
    // these locals, only imageUrl and location may stay null without failing the checks below.
    var typename:String? = null
    var id:ID? = null
    var name:String? = null
    var hasOngoingEventType:Boolean? = null
    var imageUrl:String? = null
    var location:GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2? = null
    var availableTicketsCount:Int? = null
    var favorites:GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites? = null

    loop@ while (true){
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id is read through IDAdapters, which yields the ID type rather than a plain String.
        1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> location = `GetRisingEventsQuery_ResponseAdapter$Location`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        6 -> availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> favorites = `GetRisingEventsQuery_ResponseAdapter$Favorites`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment fields are read from the same object, so start over
    reader.rewind()
    // Rewinding works only because Nearby wraps this adapter with obj(true), which buffers the
    // event object. The fragment adapter then sees every key again from the start, including keys
    // already consumed above.
    val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)

    // These checks run after the fragment pass. A missing __typename, for example, is reported
    // only once the whole object has been read.
    if (typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (hasOngoingEventType == null) {
      missingField(reader, "hasOngoingEventType")
      throw NullPointerException()
    }
    if (availableTicketsCount == null) {
      missingField(reader, "availableTicketsCount")
      throw NullPointerException()
    }
    if (favorites == null) {
      missingField(reader, "favorites")
      throw NullPointerException()
    }

    return GetRisingEventsQuery.Data.Nearby.RisingEvent(
      typename,
      id,
      name,
      hasOngoingEventType,
      imageUrl,
      location,
      availableTicketsCount,
      favorites,
      eventDateInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data.Nearby.RisingEvent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("hasOngoingEventType")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("location")
    `GetRisingEventsQuery_ResponseAdapter$Location`.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
    writer.name("availableTicketsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
    writer.name("favorites")
    `GetRisingEventsQuery_ResponseAdapter$Favorites`.obj(false).toJson(writer, customScalarAdapters, value.favorites)
    // No name call comes before this line, because the fragment adapter writes its own keys into
    // the current object. It must therefore run while that object is still open, after favorites.
    EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
  }
}
