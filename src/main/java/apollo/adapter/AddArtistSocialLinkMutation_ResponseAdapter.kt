/*
 * Converts the JSON response of the add-artist-social-link mutation to and from its Kotlin result
 * classes. Data is the entry point: it hands the addArtistSocialLink field to AddArtistSocialLink,
 * which uses Artist for the artist and Error for the error list, and Artist passes each
 * socialLinks entry to SocialLink. Each fromJson reads keys in any order into local variables and
 * builds the object once selectName returns something other than an index. Each toJson writes the
 * same keys in a fixed order. The adapters keep no state beyond their constant name lists.
 */
package apollo.adapter

import apollo.AddArtistSocialLinkMutation
import apollo.type.adapter.ArtistErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.ArtistErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddArtistSocialLinkMutation_ResponseAdapter {
  object AddArtistSocialLink : Adapter<AddArtistSocialLinkMutation.AddArtistSocialLink> {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("artist", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddArtistSocialLinkMutation.AddArtistSocialLink {
      var artist: AddArtistSocialLinkMutation.Artist? = null
      var errors: List<AddArtistSocialLinkMutation.Error?>? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop. A key that appears twice keeps its last
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> artist = Artist.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The list and each of its entries may be JSON null. For example, [null, {"code": …,
          // "message": …}] is read as two entries, and the null entry is dropped below.
          1 -> errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so an absent key leaves the field null rather than failing.
      return AddArtistSocialLinkMutation.AddArtistSocialLink(
          artist = artist,
          errors = errors?.filterNotNull()
      )
    }

    /**
     * No beginObject call is made here, because the obj wrapper used by the calling adapter opens
     * and closes the object around these fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddArtistSocialLinkMutation.AddArtistSocialLink) {
      writer.name("artist")
      Artist.obj(false).nullable().toJson(writer, customScalarAdapters, value.artist)
      writer.name("errors")
      Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Artist : Adapter<AddArtistSocialLinkMutation.Artist> {
    val RESPONSE_NAMES: List<String> = listOf("socialLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddArtistSocialLinkMutation.Artist {
      var socialLinks: List<AddArtistSocialLinkMutation.SocialLink>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its entries are wrapped in nullable, so a JSON null in either
          // place cannot be read as a value.
          0 -> socialLinks = SocialLink.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no socialLinks key, missingField fails with an error that names the
      // field instead of returning a partial Artist.
      return AddArtistSocialLinkMutation.Artist(
          socialLinks = socialLinks ?: missingField(reader, "socialLinks")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddArtistSocialLinkMutation.Artist) {
      writer.name("socialLinks")
      SocialLink.obj(false).list().toJson(writer, customScalarAdapters, value.socialLinks)
    }
  }

  /**
   * Data is the root adapter for the mutation's data object, and every other adapter here is
   * reached through it.
   */
  object Data : Adapter<AddArtistSocialLinkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addArtistSocialLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddArtistSocialLinkMutation.Data {
      var addArtistSocialLink: AddArtistSocialLinkMutation.AddArtistSocialLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent addArtistSocialLink gives a Data whose field is null. The nested
          // adapters then never run.
          0 -> addArtistSocialLink = AddArtistSocialLink.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddArtistSocialLinkMutation.Data(
          addArtistSocialLink = addArtistSocialLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddArtistSocialLinkMutation.Data) {
      writer.name("addArtistSocialLink")
      AddArtistSocialLink.obj(false).nullable().toJson(writer, customScalarAdapters, value.addArtistSocialLink)
    }
  }

  object Error : Adapter<AddArtistSocialLinkMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddArtistSocialLinkMutation.Error {
      var code: ArtistErrorCode? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The error code is decoded by the generated enum adapter and not as a plain string.
          0 -> code = ArtistErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both code and message are required. Either one missing fails through missingField, even if
      // the other was read.
      return AddArtistSocialLinkMutation.Error(
          code = code ?: missingField(reader, "code"),
          message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddArtistSocialLinkMutation.Error) {
      writer.name("code")
      ArtistErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * SocialLink is reached only through Artist's socialLinks list, once for each entry.
   */
  object SocialLink : Adapter<AddArtistSocialLinkMutation.SocialLink> {
    val RESPONSE_NAMES: List<String> = listOf("platformName", "iconUrl", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddArtistSocialLinkMutation.SocialLink {
      var platformName: String? = null
      var iconUrl: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> platformName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings are required, and they are checked in the order platformName, iconUrl,
      // url. The first absent one is the field reported.
      return AddArtistSocialLinkMutation.SocialLink(
          platformName = platformName ?: missingField(reader, "platformName"),
          iconUrl = iconUrl ?: missingField(reader, "iconUrl"),
          url = url ?: missingField(reader, "url")
      )
    }

    /**
     * Keys are always written in this order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddArtistSocialLinkMutation.SocialLink) {
      writer.name("platformName")
      StringAdapter.toJson(writer, customScalarAdapters, value.platformName)
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
