/*
 * Reads and writes the Artist-only fields of a node: id, name, optional avatar,
 * numberOfUpcomingEvents, isFollowedByViewer, uri and optional events. fromJson stores each field
 * in a nullable local as its key turns up, in any order, then reports every required field that
 * never appeared. toJson writes the fields back in the order of RESPONSE_NAMES. uri and events are
 * delegated to GetArtistQuery_ResponseAdapter_Uri and GetArtistQuery_ResponseAdapter_Events.
 */
package apollo.adapter

import fielderrors.MissingFieldErrors

import listutils.ListUtils

import intfields.IntFieldWriter

import apollo.GetArtistQuery

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapter

import json.JsonWriter

import booleanfields.BooleanFieldWriter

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
        // Each branch number is an index into RESPONSE_NAMES; for example, "isFollowedByViewer" at
        // position 4 reaches branch 4. Reordering that list without the branches would store
        // values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              id = idAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 ->
              avatar = Adapters.i.fromJson(reader, customScalarAdapters)
          3 ->
              numberOfUpcomingEvents = Adapters.b.fromJson(reader, customScalarAdapters)
          4 ->
              isFollowedByViewer = Adapters.f.fromJson(reader, customScalarAdapters)
          5 ->
              uri = Adapters.c(GetArtistQuery_ResponseAdapter_Uri, true).fromJson(reader, customScalarAdapters)
          6 ->
              events = Adapters.b(Adapters.c(GetArtistQuery_ResponseAdapter_Events, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // avatar and events get no check and may stay null. The other five fields are each reported
      // through MissingFieldErrors.missingField when absent.
      if (id == null) {
        MissingFieldErrors.missingField(reader, "id")
      }

      if (name == null) {
        MissingFieldErrors.missingField(reader, "name")
      }

      if (numberOfUpcomingEvents == null) {
        MissingFieldErrors.missingField(reader, "numberOfUpcomingEvents")
      }

      if (isFollowedByViewer == null) {
        MissingFieldErrors.missingField(reader, "isFollowedByViewer")
      }

      if (uri == null) {
        MissingFieldErrors.missingField(reader, "uri")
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

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so
     * GetArtistQuery_ResponseAdapter_Node can append these fields after the __typename it has
     * already written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetArtistQuery.OnArtist,
    ) {
      writer.name("id")
      idAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      Adapters.i.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("numberOfUpcomingEvents")
      // Each helper writes the value, then the name of the following field
      IntFieldWriter.writeAndName(value.numberOfUpcomingEvents, Adapters.b, writer, customScalarAdapters, "isFollowedByViewer")
      BooleanFieldWriter.writeAndName(value.isFollowedByViewer, Adapters.f, writer, customScalarAdapters, "uri")
      // No writer.name call comes before this, because the boolean helper above has already
      // written the "uri" name.
      Adapters.c(GetArtistQuery_ResponseAdapter_Uri, true).toJson(writer, customScalarAdapters, value.uri)
      writer.name("events")
      Adapters.b(Adapters.c(GetArtistQuery_ResponseAdapter_Events, true)).toJson(writer, customScalarAdapters, value.events)
    }

    val RESPONSE_NAMES: List<String> = ListUtils.listOf("id", "name", "avatar", "numberOfUpcomingEvents", "isFollowedByViewer", "uri", "events")
}
