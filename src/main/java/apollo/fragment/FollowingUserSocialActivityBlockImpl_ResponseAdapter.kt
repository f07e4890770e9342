/*
 * Converts the FollowingUserSocialActivityBlock fragment and its nested objects between Apollo
 * JSON streams and Kotlin values. The top-level adapter reads each response field by name into a
 * local, then builds the value, failing through missingField for any field that never arrived.
 * SocialProfile, RelatedSocialProfile and Reaction each read __typename, rewind the reader and
 * pass the same object to another fragment adapter, so the parent wraps them with obj(true). Link
 * and Image read a single url and are wrapped with obj(false). Serialization mirrors this, writing
 * fields in RESPONSE_NAMES order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments")
public object FollowingUserSocialActivityBlockImpl_ResponseAdapter {
  /**
   * Reads a profile object twice: first here for __typename, then, after a rewind, through the
   * SocialProfileTileInfo fragment adapter, which reads the same JSON object again.
   */
  public object SocialProfile : Adapter<apollo.fragment.FollowingUserSocialActivityBlock.SocialProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FollowingUserSocialActivityBlock.SocialProfile {
      var __typename: String? = null
      while (true) {
        // selectName yields the index of a name in RESPONSE_NAMES, and any other result ends the
        // loop; if __typename appears more than once, the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object so the fragment adapter below can
      // read it from the beginning, including fields this loop passed over. This works because the
      // parent wraps this adapter with obj(true), which buffers the object so it can be read
      // again.
      reader.rewind()
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
      return apollo.fragment.FollowingUserSocialActivityBlock.SocialProfile(
        __typename = __typename ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FollowingUserSocialActivityBlock.SocialProfile,
    ) {
      // There is no beginObject or endObject here, because the obj() wrapper used by the parent
      // opens and closes the object around these writes.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  /**
   * Uses the same two-pass read as SocialProfile, for the related profile: __typename first, then
   * the rewound object goes to the SocialProfileTileInfo fragment adapter.
   */
  public object RelatedSocialProfile :
      Adapter<apollo.fragment.FollowingUserSocialActivityBlock.RelatedSocialProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FollowingUserSocialActivityBlock.RelatedSocialProfile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val socialProfileTileInfo = `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.fromJson(reader, customScalarAdapters)
      return apollo.fragment.FollowingUserSocialActivityBlock.RelatedSocialProfile(
        __typename = __typename ?: missingField(reader, "__typename"),
        socialProfileTileInfo = socialProfileTileInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FollowingUserSocialActivityBlock.RelatedSocialProfile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo`.toJson(writer, customScalarAdapters, value.socialProfileTileInfo)
    }
  }

  /**
   * Uses the same two-pass pattern, but the second pass goes to the Reaction fragment adapter,
   * whose result is kept under reaction next to __typename.
   */
  public object Reaction : Adapter<apollo.fragment.FollowingUserSocialActivityBlock.Reaction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FollowingUserSocialActivityBlock.Reaction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val reaction = ReactionImpl_ResponseAdapter_Reaction.fromJson(reader, customScalarAdapters)
      return apollo.fragment.FollowingUserSocialActivityBlock.Reaction(
        __typename = __typename ?: missingField(reader, "__typename"),
        reaction = reaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FollowingUserSocialActivityBlock.Reaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ReactionImpl_ResponseAdapter_Reaction.toJson(writer, customScalarAdapters, value.reaction)
    }
  }

  /**
   * Reads one required url without any rewind, so the parent can wrap it with obj(false) and read
   * it straight from the stream.
   */
  public object Link : Adapter<apollo.fragment.FollowingUserSocialActivityBlock.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FollowingUserSocialActivityBlock.Link {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input {"url":"x"} this yields Link(url = "x"); an object without url fails in
      // missingField rather than producing a value.
      return apollo.fragment.FollowingUserSocialActivityBlock.Link(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FollowingUserSocialActivityBlock.Link,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Has the same shape as Link: one required url, read in a single pass, so it needs no buffering.
   */
  public object Image : Adapter<apollo.fragment.FollowingUserSocialActivityBlock.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FollowingUserSocialActivityBlock.Image {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.FollowingUserSocialActivityBlock.Image(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FollowingUserSocialActivityBlock.Image,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Collects nine fields into nullable locals, each set by the branch whose number matches the
   * field's position in RESPONSE_NAMES, and then requires all nine to be present.
   */
  public object FollowingUserSocialActivityBlock :
      Adapter<apollo.fragment.FollowingUserSocialActivityBlock> {
    /**
     * The when branches below depend on these positions (id is 0, relatedSocialProfile is 8), so
     * inserting or reordering a name means renumbering the branches; toJson also writes fields in
     * this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "dateTime", "link",
        "image", "isNewForViewer", "reactions", "socialProfile", "relatedSocialProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.FollowingUserSocialActivityBlock {
      var id: ID? = null
      var description: String? = null
      var dateTime: OffsetDateTime? = null
      var link: apollo.fragment.FollowingUserSocialActivityBlock.Link? = null
      var image: apollo.fragment.FollowingUserSocialActivityBlock.Image? = null
      var isNewForViewer: Boolean? = null
      var reactions: List<apollo.fragment.FollowingUserSocialActivityBlock.Reaction?>? = null
      var socialProfile: apollo.fragment.FollowingUserSocialActivityBlock.SocialProfile? = null
      var relatedSocialProfile: apollo.fragment.FollowingUserSocialActivityBlock.RelatedSocialProfile? = null
      while (true) {
        // Fields may arrive in any order because matching is by name, and a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // dateTime is parsed by JavaOffsetDateTimeAdapter into an OffsetDateTime.
          2 -> dateTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads Link directly from the stream, since Link.fromJson never rewinds.
          3 -> link = Link.obj(false).fromJson(reader, customScalarAdapters)
          4 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
          5 -> isNewForViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each reaction element is buffered so Reaction can rewind into it. nullable() allows
          // single entries to be null while list() still requires the list itself, so [{...},
          // null] yields a two-item list whose second item is null.
          6 -> reactions = Reaction.obj(
              true).nullable().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the profile object, so the rewind inside SocialProfile.fromJson can
          // return to its start.
          7 -> socialProfile = SocialProfile.obj(true).fromJson(reader, customScalarAdapters)
          8 -> relatedSocialProfile =
              RelatedSocialProfile.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field still null here, because it was absent from the object, makes missingField throw
      // with that field's name, so a partial object never becomes a value.
      return apollo.fragment.FollowingUserSocialActivityBlock(
        id = id ?: missingField(reader, "id"),
        description = description ?: missingField(reader, "description"),
        dateTime = dateTime ?: missingField(reader, "dateTime"),
        link = link ?: missingField(reader, "link"),
        image = image ?: missingField(reader, "image"),
        isNewForViewer = isNewForViewer ?: missingField(reader, "isNewForViewer"),
        reactions = reactions ?: missingField(reader, "reactions"),
        socialProfile = socialProfile ?: missingField(reader, "socialProfile"),
        relatedSocialProfile = relatedSocialProfile ?: missingField(reader, "relatedSocialProfile")
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the surrounding object
     * must be opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.FollowingUserSocialActivityBlock,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("dateTime")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.dateTime)

      writer.name("link")
      Link.obj(false).toJson(writer, customScalarAdapters, value.link)

      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)

      writer.name("isNewForViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewForViewer)

      writer.name("reactions")
      // Mirrors the read side: null entries are written as JSON null, and every other entry is
      // wrapped in its own object.
      Reaction.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.reactions)

      writer.name("socialProfile")
      SocialProfile.obj(true).toJson(writer, customScalarAdapters, value.socialProfile)

      writer.name("relatedSocialProfile")
      // Writes the last field, in the same position it holds in RESPONSE_NAMES.
      RelatedSocialProfile.obj(true).toJson(writer, customScalarAdapters,
          value.relatedSocialProfile)
    }
  }
}
