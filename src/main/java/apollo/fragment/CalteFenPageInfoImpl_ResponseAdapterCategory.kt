/*
 * Reads and writes the page's category object, which holds only a required slug string; the parent
 * reaches it through obj(false), without buffering.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$Category` : Adapter<CalteFenPageInfo.Category> {
  public val RESPONSE_NAMES: List<String> = listOf("slug")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.Category {
    var slug: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If slug never appeared, missingField throws instead of returning a category with no slug.
    return CalteFenPageInfo.Category(
      slug = slug ?: missingField(reader, "slug")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.Category
  ) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
  }
}
