/*
 * Converts the whole block object between JSON and the FavoritedEventSocialActivityBlock model.
 * Reading walks the object's keys once and sends each recognised key, by its index in
 * RESPONSE_NAMES, to a scalar adapter or to one of the nested Link, Image, Reaction, SocialProfile
 * or Event adapters. Missing fields are checked only after that walk ends. Writing emits all nine
 * fields in a fixed order through the same adapters, so a value read here is written back under
 * the same keys.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FavoritedEventSocialActivityBlockImpl_ResponseAdapter_FavoritedEventSocialActivityBlock : Adapter<FavoritedEventSocialActivityBlock> {
  /**
   * The index order here is the contract for the when branches below. For example, "reactions" is
   * index 6 and must stay paired with branch 6, so moving or inserting a name shifts every later
   * branch.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "description", "dateTime", "link", "image",
      "isNewForViewer", "reactions", "socialProfile", "event")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FavoritedEventSocialActivityBlock {
    // All nine locals start as null so keys can arrive in any order; a key seen twice keeps the
    // later value.
    var id: ID? = null
    var description: String? = null
    var dateTime: OffsetDateTime? = null
    var link: FavoritedEventSocialActivityBlock.Link? = null
    var image: FavoritedEventSocialActivityBlock.Image2? = null
    var isNewForViewer: Boolean? = null
    var reactions: List<FavoritedEventSocialActivityBlock.Reaction2>? = null
    var socialProfile: FavoritedEventSocialActivityBlock.SocialProfile2? = null
    var event: FavoritedEventSocialActivityBlock.Event2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> dateTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        // The flag passed to obj is true exactly for the three adapters whose fromJson calls
        // reader.rewind(), so those objects are buffered for a second pass. Link and Image read in
        // a single pass and get false.
        3 -> link = FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Link.obj(
            false).fromJson(reader, customScalarAdapters)
        4 -> image = FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Image.obj(false).fromJson(reader, customScalarAdapters)
        5 -> isNewForViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each array element goes through the Reaction adapter. An empty array yields an empty
        // list, which is non-null and so passes the required check below.
        6 -> reactions = FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Reaction.obj(
            true).list().fromJson(reader, customScalarAdapters)
        7 -> socialProfile = FavoritedEventSocialActivityBlockImpl_ResponseAdapter_SocialProfile.obj(
            true).fromJson(reader, customScalarAdapters)
        8 -> event = FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Event.obj(
            true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required. The first null in this argument list, taken left to right, makes
    // missingField throw with that key's name, so no partial block is ever returned.
    return FavoritedEventSocialActivityBlock(
      id = id ?: missingField(reader, "id"),
      description = description ?: missingField(reader, "description"),
      dateTime = dateTime ?: missingField(reader, "dateTime"),
      link = link ?: missingField(reader, "link"),
      image = image ?: missingField(reader, "image"),
      isNewForViewer = isNewForViewer ?: missingField(reader, "isNewForViewer"),
      reactions = reactions ?: missingField(reader, "reactions"),
      socialProfile = socialProfile ?: missingField(reader, "socialProfile"),
      event = event ?: missingField(reader, "event")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FavoritedEventSocialActivityBlock
  ) {
    // No beginObject is written here, and each writer.name call is followed by exactly one value
    // from the matching adapter.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("dateTime")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.dateTime)
    writer.name("link")
    FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Link.obj(false).toJson(writer, customScalarAdapters, value.link)
    writer.name("image")
    FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Image.obj(
        false).toJson(writer, customScalarAdapters, value.image)
    writer.name("isNewForViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewForViewer)
    writer.name("reactions")
    FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Reaction.obj(true).list().toJson(writer, customScalarAdapters, value.reactions)
    writer.name("socialProfile")
    FavoritedEventSocialActivityBlockImpl_ResponseAdapter_SocialProfile.obj(
        true).toJson(writer, customScalarAdapters, value.socialProfile)
    writer.name("event")
    FavoritedEventSocialActivityBlockImpl_ResponseAdapter_Event.obj(true).toJson(writer,
        customScalarAdapters, value.event)
  }
}
