/*
 * Reads and writes a location object, which carries only a name. It follows the same
 * read-loop-then-check pattern as the event type adapter, and the event adapter reaches it through
 * a nullable wrapper, so a JSON null location does not get here.
 */
package apollo.fragment

import apollo.fragment.MyListingItemFields.Location2

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `MyListingItemFieldsImpl_ResponseAdapter$Location` : Adapter<Location2> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Location2 {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is required even though the location as a whole may be null.
    if (name == null) missingField(reader, "name")
    return Location2(name!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Location2
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
