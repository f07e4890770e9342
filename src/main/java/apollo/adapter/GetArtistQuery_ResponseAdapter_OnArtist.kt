package apollo.adapter

import apollo.GetArtistQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField






object GetArtistQuery_ResponseAdapter_OnArtist : Adapter<GetArtistQuery.OnArtist> {
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistQuery.OnArtist {
      var id: ID? = null
      var name: String? = null
      var avatar: String? = null
      var numberOfUpcomingEvents: Int? = null
      var isFollowedByViewer: Boolean? = null
      var uri: GetArtistQuery.Uri2? = null
      var events: GetArtistQuery.Events? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES: 0 id, 1 name, 2 avatar, 3
        // numberOfUpcomingEvents, 4 isFollowedByViewer, 5 uri, 6 events. Any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 ->
              name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              numberOfUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 ->
              uri = GetArtistQuery_ResponseAdapter_Uri.obj(true).fromJson(reader, customScalarAdapters)
          6 ->
              events = GetArtistQuery_ResponseAdapter_Events.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // avatar and events are not checked here and may stay null.
      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (numberOfUpcomingEvents == null) {
        missingField(reader, "numberOfUpcomingEvents")
      }

      if (isFollowedByViewer == null) {
        missingField(reader, "isFollowedByViewer")
      }

      if (uri == null) {
        missingField(reader, "uri")
      }

      return GetArtistQuery.OnArtist(
          id = id,
          name = name,
          avatar = avatar,
          numberOfUpcomingEvents = numberOfUpcomingEvents,
          isFollowedByViewer = isFollowedByViewer,
          uri = uri,
          events = events
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistQuery.OnArtist,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      // isFollowedByViewer and uri have no writer.name call of their own. The two helpers below
      // write those names, so each name passed must be the field written right after it.
      writer.name("numberOfUpcomingEvents")
      // Each helper writes the value, then the name of the following field
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfUpcomingEvents); writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer); writer.name("uri")
      // The name "uri" was already written by the helper on the line above.
      GetArtistQuery_ResponseAdapter_Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
      writer.name("events")
      GetArtistQuery_ResponseAdapter_Events.obj(true).nullable().toJson(writer, customScalarAdapters, value.events)
    }

    /**
     * The order must stay in step with the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar", "numberOfUpcomingEvents", "isFollowedByViewer", "uri", "events")
}
