/*
 * Maps the page's optional country object. It pairs a required slug string with a code that
 * CountryCode_ResponseAdapter decodes into the CountryCode type.
 */
package apollo.fragment

import apollo.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.CountryCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `CalteFenPageInfoImpl_ResponseAdapter$Country` : Adapter<CalteFenPageInfo.Country> {
  /**
   * Index 0 is slug and index 1 is code in the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("slug", "code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalteFenPageInfo.Country {
    var slug: String? = null
    var code: CountryCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
        // Which JSON values count as a valid code is decided by CountryCode_ResponseAdapter, not
        // here.
        1 -> code = CountryCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; either one missing makes missingField throw for that key.
    return CalteFenPageInfo.Country(
      slug = slug ?: missingField(reader, "slug"),
      code = code ?: missingField(reader, "code")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalteFenPageInfo.Country
  ) {
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("code")
    // The code is written through the same adapter that read it, so the two directions agree on
    // its JSON form.
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
