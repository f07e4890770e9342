package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import apollo.fragment.`EventDateInfoImpl_ResponseAdapter$EventDateInfo`
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapters
import arrays.ArrayLists
import com.apollographql.apollo.api.missingField

object `GetRisingEventsQuery_ResponseAdapter$RisingEvent`: Adapter<GetRisingEventsQuery.RisingEvent> {
	/**
	 * Indices 0 to 7 in the when follow this order exactly. __typename is read like any other
	 * field.
	 */
	val RESPONSE_NAMES: List<String> = ArrayLists.of("__typename", "id", "name", "hasOngoingEventType", "imageUrl", "location", "availableTicketsCount", "favorites")

  /**
   * Makes two passes over one object: first the listed fields, then, after rewinding, the
   * EventDateInfo fragment's fields.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.RisingEvent {
    var typename:String? = null
    var id:ID? = null
    var name:String? = null
    var hasOngoingEventType:Boolean? = null
    var imageUrl:String? = null
    var location:GetRisingEventsQuery.Location2? = null
    var availableTicketsCount:Int? = null
    var favorites:GetRisingEventsQuery.Favorites? = null

    loop@ while (true){
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = idAdapters.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasOngoingEventType = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // imageUrl and location are the only fields allowed to stay null, so neither has a check
        // below.
        4 -> imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> location = Adapters.nullable<GetRisingEventsQuery.Location2>(Adapters.obj(`GetRisingEventsQuery_ResponseAdapter$Location`, false)).fromJson(reader, customScalarAdapters)
        6 -> availableTicketsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> favorites = Adapters.obj(`GetRisingEventsQuery_ResponseAdapter$Favorites`, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment fields are read from the same object, so start over
    reader.rewind()
    // The fragment adapter reads keys from the start of this same object. That works only because
    // Nearby wraps this adapter with buffering turned on. The fragment is parsed before any
    // required-field check runs.
    val eventDateInfo = `EventDateInfoImpl_ResponseAdapter$EventDateInfo`.fromJson(reader, customScalarAdapters)

    // The checks run in RESPONSE_NAMES order, so the first absent required field is the one
    // reported.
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

    return GetRisingEventsQuery.RisingEvent(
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.RisingEvent) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    idAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("hasOngoingEventType")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
    writer.name("imageUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("location")
    Adapters.nullable<GetRisingEventsQuery.Location2>(Adapters.obj(`GetRisingEventsQuery_ResponseAdapter$Location`, false)).toJson(writer, customScalarAdapters, value.location)
    writer.name("availableTicketsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
    writer.name("favorites")
    Adapters.obj(`GetRisingEventsQuery_ResponseAdapter$Favorites`, false).toJson(writer, customScalarAdapters, value.favorites)
    // No name is written before the fragment. Its fields are merged into this same object after
    // favorites, matching how fromJson reads them back.
    `EventDateInfoImpl_ResponseAdapter$EventDateInfo`.toJson(writer, customScalarAdapters, value.eventDateInfo)
  }
}
