/*
 * Reads and writes a location object with two required keys, name and city. The city is a nested
 * object handed to the City adapter under obj(false), which reads it in place without buffering.
 * Both keys must be present, or missingField throws when the result is built.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the listing event's location: its name and its city's name.
 */
object `UserListingImpl_ResponseAdapter$Location` : Adapter<UserListing.Location2> {
  val RESPONSE_NAMES: List<String> = listOf("name", "city")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.Location2 {
    var name: String? = null
    var city: UserListing.City2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> city = `UserListingImpl_ResponseAdapter$City`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks run only after the loop ends, so the key order in the response does not matter.
    // A payload with name alone throws for city.
    return UserListing.Location2(
      name = name ?: missingField(reader, "name"),
      city = city ?: missingField(reader, "city")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.Location2) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("city")
    // The obj wrapper writes the nested city as its own object, after name.
    `UserListingImpl_ResponseAdapter$City`.obj(false).toJson(writer, customScalarAdapters, value.city)
  }
}
