/*
 * Reads and writes the OrganizerResale fragment as a flat JSON object of five string fields.
 * Reading stores each recognised key in a nullable local and stops when selectName returns an
 * index outside the name list. All five fields are then required through missingField before the
 * data class is built. Writing emits the same five names in list order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object OrganizerResaleImpl_ResponseAdapter {
  object OrganizerResale : Adapter<apollo.fragment.OrganizerResale> {
    /**
     * The position of each name is the index selectName returns, which the when branches 0 to 4
     * match; reordering one without the other swaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "name",
          "description",
          "avatarUrl",
          "imageUrl",
          "termsAndConditionsUrl"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.OrganizerResale {
      var _name: String? = null
      var _description: String? = null
      var _avatarUrl: String? = null
      var _imageUrl: String? = null
      var _termsAndConditionsUrl: String? = null
      // If a key repeats, selectName yields the same index again, so the later value overwrites
      // the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _termsAndConditionsUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in field order, so a response missing both description and imageUrl reports
      // description; missingField returns Nothing, which lets the constructor take the locals as
      // non-null.
      if (_name == null) missingField(reader, "name")
      if (_description == null) missingField(reader, "description")
      if (_avatarUrl == null) missingField(reader, "avatarUrl")
      if (_imageUrl == null) missingField(reader, "imageUrl")
      if (_termsAndConditionsUrl == null) missingField(reader, "termsAndConditionsUrl")
      return apollo.fragment.OrganizerResale(
        name = _name,
        description = _description,
        avatarUrl = _avatarUrl,
        imageUrl = _imageUrl,
        termsAndConditionsUrl = _termsAndConditionsUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.OrganizerResale,
    ) {
      // Only name/value pairs are written; beginObject and endObject must come from whatever wraps
      // this adapter, such as obj.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("termsAndConditionsUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsUrl)

    }
  }
}
