/*
 * Converts the Country object of the JoinRaffle response between JSON and
 * JoinRaffleMutation.Country, with one required name string; Location calls it through obj(),
 * which supplies the object braces.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Country` : Adapter<JoinRaffleMutation.Country> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Country {
    var name: String? = null

    // Loops until selectName returns something other than 0, the only listed index; a repeated
    // name field keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // An absent name fails through missingField instead of producing a Country.
    if (name == null) {
      missingField(reader, "name")
    }
    return JoinRaffleMutation.Country(name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Country) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
