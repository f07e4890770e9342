/*
 * Converts the theming tag fragment between JSON and ThemingTag. It reads name and theme in any
 * order, requires name, and leaves theme null when it is absent or null. The theme value itself is
 * handled by the TagTheme adapter, wrapped to accept null.
 */
package apollo.fragment

import app.graphql.TagTheme

import com.apollographql.apollo.api.json.JsonWriter
import apollo.type.adapter.TagTheme_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField

object ThemingTagImpl_ResponseAdapter {
  object ThemingTag : Adapter<apollo.fragment.ThemingTag> {
    val RESPONSE_NAMES: List<String> = listOf("name", "theme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ThemingTag {
      var name: String? = null
      var theme: TagTheme? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> theme = TagTheme_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"theme":null} has no name, so missingField is reached, while {"name":"a"} gives
      // theme = null.
      return apollo.fragment.ThemingTag(
        name = name ?: missingField(reader, "name"),
        theme = theme
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.ThemingTag,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // The theme key is written even when the value is null.
      writer.name("theme")
      TagTheme_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.theme)
    }
  }
}
