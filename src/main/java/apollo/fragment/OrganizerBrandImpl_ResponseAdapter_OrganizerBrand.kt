/*
 * Converts the OrganizerBrand fragment between JSON and its data class. fromJson matches each key
 * by name against RESPONSE_NAMES, hands id to IDAdapters and the other fields to built-in scalar
 * adapters, then builds the object once the loop ends. toJson emits the six keys in RESPONSE_NAMES
 * order, so output key order is fixed regardless of input order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `OrganizerBrandImpl_ResponseAdapter$OrganizerBrand` : Adapter<OrganizerBrand> {
  val RESPONSE_NAMES: List<String> = listOf("id", "isFollowedByViewer", "name", "logoUrl",
      "followerCount", "brandColor")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrganizerBrand {
    var id: ID? = null
    var isFollowedByViewer: Boolean? = null
    var name: String? = null
    var logoUrl: String? = null
    var followerCount: Int? = null
    var brandColor: String? = null
    // Indices 0 to 5 follow RESPONSE_NAMES; reordering that list without renumbering these
    // branches would store values in the wrong fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> brandColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Five fields are required and fail through missingField when absent. Only brandColor may be
    // null, so input holding the other five keys but lacking brandColor still builds, with
    // brandColor = null.
    return OrganizerBrand(
      id = id ?: missingField(reader, "id"),
      isFollowedByViewer = isFollowedByViewer ?: missingField(reader, "isFollowedByViewer"),
      name = name ?: missingField(reader, "name"),
      logoUrl = logoUrl ?: missingField(reader, "logoUrl"),
      followerCount = followerCount ?: missingField(reader, "followerCount"),
      brandColor = brandColor
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrganizerBrand
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("isFollowedByViewer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("logoUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

    writer.name("followerCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)

    // brandColor is written even when null, so the key always appears in the output.
    writer.name("brandColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandColor)
  }
}
