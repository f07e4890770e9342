/*
 * Converts a city object between JSON and UserListing.City2, reading and writing its single
 * required name field.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `UserListingImpl_ResponseAdapter$City` : Adapter<UserListing.City2> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserListing.City2 {
    var name_: String? = null
    // The loop stores name each time selectName matches it, so a repeated name overwrites the
    // earlier value. The loop stops once selectName returns any index other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without name makes missingField throw, so City2 is never built with a null name.
    return UserListing.City2(
      name = name_ ?: throw missingField(reader, "name")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserListing.City2
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
