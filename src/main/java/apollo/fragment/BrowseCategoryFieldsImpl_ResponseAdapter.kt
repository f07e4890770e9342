/*
 * Converts the BrowseCategoryFields fragment between JSON and its model in both directions. The
 * outer adapter reads four fields and hands the nested cover image object to the CoverImageUrl
 * adapter through obj. Each reader checks that every required field arrived before it builds the
 * result. Each writer emits the same fields in a fixed order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object BrowseCategoryFieldsImpl_ResponseAdapter {
  public object BrowseCategoryFields : Adapter<apollo.fragment.BrowseCategoryFields> {
    /**
     * The position of each name here is the branch number that fromJson matches, so reordering
     * this list without reordering the when branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "coverImageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCategoryFields {
      // Fields start as null so the checks below can tell a key that never appeared; the order of
      // keys in the JSON does not matter.
      var id: ID? = null
      var name: String? = null
      var slug: String? = null
      var coverImageUrl: apollo.fragment.BrowseCategoryFields.CoverImageUrl? = null
      while (true) {
        // For the key "slug", selectName yields 2 and the string is read into slug; any result
        // outside 0 to 3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = CoverImageUrl.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so after each check the compiler treats the variable as
      // non-null, which the constructor below requires.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (slug == null) {
        missingField(reader, "slug")
      }
      if (coverImageUrl == null) {
        missingField(reader, "coverImageUrl")
      }
      return apollo.fragment.BrowseCategoryFields(
        id = id,
        name = name,
        slug = slug,
        coverImageUrl = coverImageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.BrowseCategoryFields,
    ) {
      // No object braces are opened here, so the caller must already have begun an object.
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("coverImageUrl")
      CoverImageUrl.obj(false).toJson(writer, customScalarAdapters, value.coverImageUrl)
    }
  }

  /**
   * Handles the one-field object under coverImageUrl with the same read-then-check pattern.
   */
  public object CoverImageUrl : Adapter<apollo.fragment.BrowseCategoryFields.CoverImageUrl> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.BrowseCategoryFields.CoverImageUrl {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (url == null) {
        missingField(reader, "url")
      }
      return apollo.fragment.BrowseCategoryFields.CoverImageUrl(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.BrowseCategoryFields.CoverImageUrl,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
