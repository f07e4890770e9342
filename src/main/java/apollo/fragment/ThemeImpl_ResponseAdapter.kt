/*
 * Converts the theme fragment between JSON and Theme. Theme.fromJson walks the object's keys
 * through selectName. It passes image and logo objects to the BackgroundImageUrl and LogoUrl
 * adapters and the palette to the palette adapter, then checks the two required fields. toJson
 * writes all five keys in a fixed order. The nested adapters follow the same read-then-require
 * pattern for their single url.
 */
package apollo.fragment

import app.graphql.Palette

import com.apollographql.apollo.api.json.JsonWriter
import apollo.type.adapter.Palette_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ThemeImpl_ResponseAdapter {
  object Theme : Adapter<apollo.fragment.Theme> {
    /**
     * Positions here are the branch numbers in fromJson, from backgroundImageUrl at 0 to palette
     * at 4. Reordering this list without the when branches would put values into the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("backgroundImageUrl", "isDarkMode",
        "logoUrl", "name", "palette")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Theme {
      var backgroundImageUrl: apollo.fragment.Theme.BackgroundImageUrl? = null
      var isDarkMode: Boolean? = null
      var logoUrl: apollo.fragment.Theme.LogoUrl? = null
      var name: String? = null
      var palette: Palette? = null
      // Keys may arrive in any order; each recognised key fills its variable, and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> backgroundImageUrl =
              BackgroundImageUrl.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> isDarkMode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> logoUrl = LogoUrl.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> palette = Palette_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"name":"Light","isDarkMode":false} gives both image objects and palette as null.
      // If isDarkMode is missing, missingField is reached before name is checked, because
      // arguments are evaluated in order.
      return apollo.fragment.Theme(
        backgroundImageUrl = backgroundImageUrl,
        isDarkMode = isDarkMode ?: missingField(reader, "isDarkMode"),
        logoUrl = logoUrl,
        name = name ?: missingField(reader, "name"),
        palette = palette
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Theme,
    ) {
      // Optional keys are still written, as null when absent, so every output has all five keys.
      writer.name("backgroundImageUrl")
      BackgroundImageUrl.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImageUrl)
      writer.name("isDarkMode")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDarkMode)
      writer.name("logoUrl")
      LogoUrl.obj(false).nullable().toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("palette")
      Palette_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.palette)
    }
  }

  object BackgroundImageUrl : Adapter<apollo.fragment.Theme.BackgroundImageUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Theme.BackgroundImageUrl {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An image object without url goes to missingField instead of producing a BackgroundImageUrl
      // with no url.
      return apollo.fragment.Theme.BackgroundImageUrl(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Theme.BackgroundImageUrl,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object LogoUrl : Adapter<apollo.fragment.Theme.LogoUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Theme.LogoUrl {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required-url rule as for the background image.
      return apollo.fragment.Theme.LogoUrl(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.Theme.LogoUrl,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
