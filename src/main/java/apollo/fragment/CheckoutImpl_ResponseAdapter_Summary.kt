/*
 * Converts a Checkout.Summary, which has four string fields, to and from JSON. title and
 * callToActionLabel are required and go through StringAdapter. intro and footer go through
 * NullableStringAdapter and may be absent or null. fromJson reads the names in any order and
 * checks only the two required ones, while toJson writes all four, nulls included.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CheckoutImpl_ResponseAdapter$Summary` : Adapter<Checkout.Summary> {
  /**
   * The position of each name is its branch index in fromJson, and a name that repeats overwrites
   * the earlier value.
   */
  val RESPONSE_NAMES: List<String> = listOf("title", "intro", "footer", "callToActionLabel")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Checkout.Summary {
    var title: String? = null
    var intro: String? = null
    var footer: String? = null
    var callToActionLabel: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // For example, {"title":"Pay","callToActionLabel":"Buy"} leaves intro and footer null and
        // still builds a Summary, because neither field is checked below.
        1 -> intro = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> callToActionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If title or callToActionLabel is missing, missingField throws instead of returning a
    // Summary.
    if (title == null) {
      missingField(reader, "title")
    }
    if (callToActionLabel == null) {
      missingField(reader, "callToActionLabel")
    }
    return Checkout.Summary(
        title = title,
        intro = intro,
        footer = footer,
        callToActionLabel = callToActionLabel
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.Summary
  ) {
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("intro")
    // A null intro or footer is still written under its name, so the output always has all four
    // keys.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.intro)
    writer.name("footer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
    writer.name("callToActionLabel")
    StringAdapter.toJson(writer, customScalarAdapters, value.callToActionLabel)
  }
}
