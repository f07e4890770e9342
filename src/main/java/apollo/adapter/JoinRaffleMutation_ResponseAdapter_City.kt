/*
 * Converts the City object of the JoinRaffle response between JSON and JoinRaffleMutation.City,
 * reading or writing its single required name string. Location calls it through obj(), which
 * supplies the surrounding object braces, so neither method here opens or closes an object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$City` : Adapter<JoinRaffleMutation.City> {
  val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.City {
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // missingField never returns, so a City is built only when name was present and non-null.
    if (name == null) {
      missingField(reader, "name")
    }
    return JoinRaffleMutation.City(name)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.City) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
