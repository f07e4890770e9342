/*
 * Converts a whole social activity block between JSON and its model, handing each nested object to
 * the sibling adapters in this package. fromJson fills one nullable local per key in
 * RESPONSE_NAMES, then requires every key except img, so the result always carries a link,
 * reactions, a social profile and an artist. The artist, reaction and social profile adapters are
 * wrapped with obj(true) because each one rewinds its reader to run a fragment adapter, while link
 * and img use obj(false). toJson writes the same nine keys in list order and expects the caller to
 * have opened the enclosing object.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * @see FollowingArtistSocialActivityBlock
 */
object `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$FollowingArtistSocialActivityBlock` :
    Adapter<FollowingArtistSocialActivityBlock> {
  /**
   * The position of each name is the index that selectName returns and that the when below
   * switches on, so reordering this list means renumbering the branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "description",
    "dateTime",
    "link",
    "img",
    "isNewForViewer",
    "reactions",
    "socialProfile",
    "artist"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FollowingArtistSocialActivityBlock {
    var _id: ID? = null
    var _description: String? = null
    var _dateTime: OffsetDateTime? = null
    var _link: FollowingArtistSocialActivityBlock.Link? = null
    var _img: FollowingArtistSocialActivityBlock.Img? = null
    var _isNewForViewer: Boolean? = null
    var _reactions: List<FollowingArtistSocialActivityBlock.Reaction>? = null
    var _socialProfile: FollowingArtistSocialActivityBlock.SocialProfile? = null
    var _artist: FollowingArtistSocialActivityBlock.Artist? = null
    // Keys may come in any order, and a key seen twice keeps its last value. The loop stops at the
    // first result outside 0..8.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _dateTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        3 -> _link = `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Link`.obj(false).fromJson(reader,
                customScalarAdapters)
        // nullable turns a JSON null here into a null img instead of failing, and a missing img
        // key also leaves it null.
        4 -> _img = `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Img`.obj(false).nullable().fromJson(reader,
                customScalarAdapters)
        5 -> _isNewForViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // Each list element is its own buffered object, so every reaction can rewind on its own.
        // An empty array gives an empty list.
        6 -> _reactions = `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Reaction`.obj(true).list().fromJson(reader,
                customScalarAdapters)
        7 -> _socialProfile = `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$SocialProfile`.obj(true).fromJson(reader,
                customScalarAdapters)
        8 -> _artist = `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Artist`.obj(true).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // Every field but img goes through missingField, which throws. For example, a block that lacks
    // isNewForViewer fails even when all other keys are present.
    return FollowingArtistSocialActivityBlock(
        id = _id ?: missingField(reader, "id"),
        description = _description ?: missingField(reader, "description"),
        dateTime = _dateTime ?: missingField(reader, "dateTime"),
        link = _link ?: missingField(reader, "link"),
        img = _img,
        isNewForViewer = _isNewForViewer ?: missingField(reader, "isNewForViewer"),
        reactions = _reactions ?: missingField(reader, "reactions"),
        socialProfile = _socialProfile ?: missingField(reader, "socialProfile"),
        artist = _artist ?: missingField(reader, "artist")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowingArtistSocialActivityBlock
  ) {
    // The wrappers here mirror the ones in fromJson, so a written block reads back through the
    // same adapters.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("dateTime")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.dateTime)
    writer.name("link")
    `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Link`.obj(false).toJson(writer,
        customScalarAdapters, value.link)
    writer.name("img")
    // When img is null, nullable writes a JSON null under the key rather than leaving the key out.
    `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Img`.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.img)
    writer.name("isNewForViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewForViewer)
    writer.name("reactions")
    `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Reaction`.obj(true).list().toJson(writer,
        customScalarAdapters, value.reactions)
    writer.name("socialProfile")
    `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$SocialProfile`.obj(true).toJson(writer,
        customScalarAdapters, value.socialProfile)
    writer.name("artist")
    `FollowingArtistSocialActivityBlockImpl_ResponseAdapter$Artist`.obj(true).toJson(writer,
        customScalarAdapters, value.artist)
  }
}
