/*
 * Maps the Artist-specific part of a node between JSON and GetArtistInfoQuery.OnArtist. Its ten
 * fields are each read by a scalar adapter, by IDAdapters for id, or by a nested object adapter
 * for genres, socialLinks and similars. fromJson collects values in a single pass in any key
 * order, checks the required fields afterwards and then builds the object, while toJson writes the
 * same ten fields in RESPONSE_NAMES order. The Node adapter reaches it only after rewinding the
 * reader to the start of the node object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$OnArtist` : Adapter<GetArtistInfoQuery.OnArtist> {
  /**
   * Each index here must match its branch in the when below; a field added to one but not the
   * other would land its value in the wrong variable.
   */
  val RESPONSE_NAMES = listOf("id", "name", "avatar", "description", "numberOfUpcomingEvents", "isFollowedByViewer", "followerCount", "genres", "socialLinks", "similars")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.OnArtist {
    var id: ID? = null
    var name: String? = null
    var avatar: String? = null
    var description: String? = null
    var numberOfUpcomingEvents: Int? = null
    var isFollowedByViewer: Boolean? = null
    var followerCount: Int? = null
    var genres: List<GetArtistInfoQuery.Genre>? = null
    var socialLinks: List<GetArtistInfoQuery.SocialLink>? = null
    var similars: GetArtistInfoQuery.Similars? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> avatar = StringAdapter.fromJson(reader, customScalarAdapters)
        // description is the only field read with NullableStringAdapter and the only one without a
        // missingField check, so an absent or null description stays null.
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> numberOfUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // List elements use obj(false) because the Genre and SocialLink adapters never rewind, so
        // their objects need no buffering.
        7 -> genres = `GetArtistInfoQuery_ResponseAdapter$Genre`.obj(false).list().fromJson(reader, customScalarAdapters)
        8 -> socialLinks = `GetArtistInfoQuery_ResponseAdapter$SocialLink`.obj(false).list().fromJson(reader, customScalarAdapters)
        9 -> similars = `GetArtistInfoQuery_ResponseAdapter$Similars`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The checks run in RESPONSE_NAMES order and stop at the first failure, so a response lacking
    // both name and genres is reported as missing name.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (avatar == null) {
      missingField(reader, "avatar")
    }
    if (numberOfUpcomingEvents == null) {
      missingField(reader, "numberOfUpcomingEvents")
    }
    if (isFollowedByViewer == null) {
      missingField(reader, "isFollowedByViewer")
    }
    if (followerCount == null) {
      missingField(reader, "followerCount")
    }
    if (genres == null) {
      missingField(reader, "genres")
    }
    if (socialLinks == null) {
      missingField(reader, "socialLinks")
    }
    if (similars == null) {
      missingField(reader, "similars")
    }

    // The !! conversions are reached only after every required field has passed its check above.
    return GetArtistInfoQuery.OnArtist(
      id = id!!,
      name = name!!,
      avatar = avatar!!,
      description = description,
      numberOfUpcomingEvents = numberOfUpcomingEvents!!,
      isFollowedByViewer = isFollowedByViewer!!,
      followerCount = followerCount!!,
      genres = genres!!,
      socialLinks = socialLinks!!,
      similars = similars!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.OnArtist) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("avatar")
    StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("numberOfUpcomingEvents")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfUpcomingEvents)
    writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
    writer.name("followerCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
    writer.name("genres")
    // Lists are written element by element through the same object adapter used for reading, with
    // any null elements dropped by filterNotNull.
    `GetArtistInfoQuery_ResponseAdapter$Genre`.obj(false).list().toJson(writer, customScalarAdapters, value.genres.filterNotNull())
    writer.name("socialLinks")
    `GetArtistInfoQuery_ResponseAdapter$SocialLink`.obj(false).list().toJson(writer, customScalarAdapters, value.socialLinks.filterNotNull())
    writer.name("similars")
    `GetArtistInfoQuery_ResponseAdapter$Similars`.obj(false).toJson(writer, customScalarAdapters, value.similars)
  }
}
