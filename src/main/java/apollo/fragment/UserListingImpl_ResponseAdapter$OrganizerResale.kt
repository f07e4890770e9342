/*
 * Reads and writes an organizer resale object whose single key, name, is required. fromJson keeps
 * the last name value seen and stops at the first selectName result other than 0; toJson writes
 * name back.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads the listing's organizer resale: only its name.
 */
object `UserListingImpl_ResponseAdapter$OrganizerResale` : Adapter<UserListing.OrganizerResale2> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.OrganizerResale2 {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A payload without name makes missingField throw rather than return a resale with no name.
    return UserListing.OrganizerResale2(
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.OrganizerResale2) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
