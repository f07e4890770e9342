/*
 * Maps one social link entry, with iconUrl, platformName and url, between JSON and
 * GetArtistInfoQuery.SocialLink, and serves as the element adapter of the artist's socialLinks
 * list. All three fields are required strings: the loop reads them in any order, and afterwards
 * missingField is raised for the first absent one, in the order iconUrl, platformName, url.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetArtistInfoQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetArtistInfoQuery_ResponseAdapter$SocialLink` : Adapter<GetArtistInfoQuery.SocialLink> {
  val RESPONSE_NAMES = listOf("iconUrl", "platformName", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetArtistInfoQuery.SocialLink {
    var iconUrl: String? = null
    var platformName: String? = null
    var url: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> platformName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Example: an entry holding only url fails on iconUrl, since that check runs first.
    if (iconUrl == null) {
      missingField(reader, "iconUrl")
    }
    if (platformName == null) {
      missingField(reader, "platformName")
    }
    if (url == null) {
      missingField(reader, "url")
    }

    return GetArtistInfoQuery.SocialLink(
      iconUrl = iconUrl!!,
      platformName = platformName!!,
      url = url!!
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order, so reading an entry and writing it back gives its
   * keys in that order, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetArtistInfoQuery.SocialLink) {
    writer.name("iconUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
    writer.name("platformName")
    StringAdapter.toJson(writer, customScalarAdapters, value.platformName)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
