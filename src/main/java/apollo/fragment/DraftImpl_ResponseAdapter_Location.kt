/*
 * Converts a draft's location between JSON and Draft.Location, which holds a name, a
 * supportsAttachments flag and a nested city object. All three fields are required, so fromJson
 * fails through missingField if any of them is absent. toJson writes the three names in list
 * order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_Location : Adapter<Draft.Location> {
  val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "supportsAttachments",
      "city"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.Location {
    var name: String? = null
    var supportsAttachments: Boolean? = null
    var city: Draft.City? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> supportsAttachments = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // city goes through its own adapter wrapped in obj(false), which handles the braces
        // without buffering. No nullable() is applied, so the value has to be an object.
        2 -> city = DraftImpl_ResponseAdapterCity.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Keys may arrive in any order. For example, an object holding only "city" and "name" leaves
    // supportsAttachments null after the loop, and the parse then fails on that name.
    return Draft.Location(
        name = name ?: missingField(reader, "name"),
        supportsAttachments = supportsAttachments ?: missingField(reader,
            "supportsAttachments"),
        city = city ?: missingField(reader, "city")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.Location
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("supportsAttachments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsAttachments)
    writer.name("city")
    // The city is written as a nested object through the same obj(false) wrapper used when
    // reading.
    DraftImpl_ResponseAdapterCity.obj(false).toJson(writer, customScalarAdapters,
        value.city)
  }
}
