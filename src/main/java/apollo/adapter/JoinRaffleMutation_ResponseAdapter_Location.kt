/*
 * Converts an event's location object, made of a required id, name, city and country, where city
 * and country are nested objects read and written through their own adapters wrapped in obj().
 * Event wraps this adapter in obj().nullable(), so only a non-null location reaches it, but once
 * present all four of its fields must be there.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.JoinRaffleMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

internal object `JoinRaffleMutation_ResponseAdapter$Location` : Adapter<JoinRaffleMutation.Location> {
  /**
   * The when branches below match these names by position: 0 id, 1 name, 2 city, 3 country.
   */
  val RESPONSE_NAMES = listOf("id", "name", "city", "country")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRaffleMutation.Location {
    var id: ID? = null
    var name: String? = null
    var city: JoinRaffleMutation.City? = null
    var country: JoinRaffleMutation.Country? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          id = IDAdapters.fromJson(reader, customScalarAdapters)}
        1 -> {
          name = StringAdapter.fromJson(reader, customScalarAdapters)}
        2 -> {
          // city is a nested object with its own required name, not a plain string; the City
          // adapter fails if that name is absent.
          city = `JoinRaffleMutation_ResponseAdapter$City`.obj().fromJson(reader, customScalarAdapters)}
        3 -> {
          country = `JoinRaffleMutation_ResponseAdapter$Country`.obj().fromJson(reader, customScalarAdapters)}
        else -> break
      }
    }
    // All four fields are required, so a location missing its country fails even when id, name and
    // city were read.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (city == null) {
      missingField(reader, "city")
    }
    if (country == null) {
      missingField(reader, "country")
    }
    return JoinRaffleMutation.Location(id, name, city, country)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRaffleMutation.Location) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("city")
    // The City and Country adapters write only their name entry; obj() adds the braces around
    // each.
    `JoinRaffleMutation_ResponseAdapter$City`.obj().toJson(writer, customScalarAdapters, value.city)
    writer.name("country")
    `JoinRaffleMutation_ResponseAdapter$Country`.obj().toJson(writer, customScalarAdapters, value.country)
  }
}
