/*
 * Converts a genre fragment's three scalar fields between JSON and the BrowseGenreFields model,
 * reading them in any key order and writing them back as id, displayName, slug.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object BrowseGenreFieldsImpl_ResponseAdapter {

  object BrowseGenreFields : Adapter<apollo.fragment.BrowseGenreFields> {

    /**
     * The positions in this list are the numbers the when branches in fromJson match on, so the
     * list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf("id", "displayName", "slug")

    /**
     * Keys may come in any order, and each one fills its own local. The loop ends when selectName
     * gives an index outside the list. Any of the three still null at that point goes to
     * missingField, so a response without slug fails rather than producing a partial model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseGenreFields {
      var id: ID? = null
      var displayName: String? = null
      var slug: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.fragment.BrowseGenreFields(
          id = id ?: missingField(reader, "id"),
          displayName = displayName ?: missingField(reader, "displayName"),
          slug = slug ?: missingField(reader, "slug")
      )
    }

    /**
     * Writes only field names and values. The object braces around them are left to whatever wraps
     * this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: apollo.fragment.BrowseGenreFields
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
