/*
 * Reads and writes the required "name" field of an event location. Event wraps it with
 * obj(false).nullable(), so this adapter only sees a non-null object whose braces are already
 * handled.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object PayoutImpl_ResponseAdapter_Location : Adapter<Payout.Location> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout.Location {
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A location object that lacks "name" fails here; only a location that is null as a whole is
    // allowed to pass through.
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }

    return Payout.Location(
    name = name!!,

    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payout.Location
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
