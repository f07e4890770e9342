/*
 * Decodes a country object in two passes: first it picks out "__typename", then it rewinds the
 * reader so the country fragment adapter can read the same object for its own fields. The rewind
 * needs a buffered object, which is why Event wraps this adapter with obj(true).
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object PayoutImpl_ResponseAdapter_Country : Adapter<Payout.Country> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout.Country {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

      // rewind returns to the start of the current object; without it the fragment adapter would
      // begin where the loop above stopped and find no fields left.
      reader.rewind()
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader,customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }

    return Payout.Country(
    __typename = __typename!! ,

        country = country
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payout.Country
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same JSON object after __typename, with no key of
    // their own.
    `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
  }
}
