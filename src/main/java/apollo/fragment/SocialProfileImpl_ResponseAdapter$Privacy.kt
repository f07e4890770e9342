/*
 * Parses and writes the SocialProfile.Privacy object, whose five members each come from a nested
 * object handled by its own SocialProfileImpl_ResponseAdapter adapter. fromJson collects the
 * members by key in whatever order the JSON lists them, then requires all five. toJson always
 * writes them in the fixed order artists, biography, events, genres, lastName.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


public object `SocialProfileImpl_ResponseAdapter$Privacy` : Adapter<SocialProfile.Privacy> {
  val RESPONSE_NAMES: List<String> = listOf("artists", "biography", "events", "genres",
      "lastName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialProfile.Privacy {
    var artists: SocialProfile.Artists? = null
    var biography: SocialProfile.Biography? = null
    var events: SocialProfile.Events? = null
    var genres: SocialProfile.Genres? = null
    var lastName: SocialProfile.LastName? = null
    // selectName gives the key's index in RESPONSE_NAMES, for example 3 for genres, which routes
    // to the Genres adapter. A repeated key overwrites the earlier value, and any other result
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> artists = SocialProfileImpl_ResponseAdapter.Artists.obj(false).fromJson(reader,
            customScalarAdapters)
        1 -> biography = SocialProfileImpl_ResponseAdapter.Biography.obj(false).fromJson(reader,
            customScalarAdapters)
        2 -> events = SocialProfileImpl_ResponseAdapter.Events.obj(false).fromJson(reader,
            customScalarAdapters)
        3 -> genres = SocialProfileImpl_ResponseAdapter.Genres.obj(false).fromJson(reader,
            customScalarAdapters)
        4 -> lastName = SocialProfileImpl_ResponseAdapter.LastName.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Arguments are checked in order, so if only artists and events arrived, the parse fails on
    // biography, the first absent field.
    return SocialProfile.Privacy(
      artists = artists ?: missingField(reader, "artists"),
      biography = biography ?: missingField(reader, "biography"),
      events = events ?: missingField(reader, "events"),
      genres = genres ?: missingField(reader, "genres"),
      lastName = lastName ?: missingField(reader, "lastName")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialProfile.Privacy,
  ) {
    writer.name("artists")
    // obj(false) wraps the nested adapter so that it opens and closes that field's own JSON object
    // around its contents.
    SocialProfileImpl_ResponseAdapter.Artists.obj(false).toJson(writer, customScalarAdapters, value.artists)

    writer.name("biography")
    SocialProfileImpl_ResponseAdapter.Biography.obj(false).toJson(writer, customScalarAdapters, value.biography)

    writer.name("events")
    SocialProfileImpl_ResponseAdapter.Events.obj(false).toJson(writer, customScalarAdapters, value.events)

    writer.name("genres")
    SocialProfileImpl_ResponseAdapter.Genres.obj(false).toJson(writer, customScalarAdapters, value.genres)

    writer.name("lastName")
    SocialProfileImpl_ResponseAdapter.LastName.obj(false).toJson(writer, customScalarAdapters, value.lastName)
  }
}
