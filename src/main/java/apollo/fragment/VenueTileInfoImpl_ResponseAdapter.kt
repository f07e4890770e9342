/*
 * Reads and writes the VenueTileInfo fragment as JSON. fromJson matches each key by its position
 * in RESPONSE_NAMES and collects the four values in nullable locals, then builds the data class.
 * It fails through missingField when id, name or amountOfActiveUpcomingEvents never arrived.
 * toJson writes the four keys back in that same order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


internal object VenueTileInfoImpl_ResponseAdapter {

  object VenueTileInfo : Adapter<apollo.fragment.VenueTileInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.VenueTileInfo {
      var _id: ID? = null
      var _name: String? = null
      var _image: String? = null
      var _amountOfActiveUpcomingEvents: Int? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES: 0 is id, 1 is name, 2 is image and 3 is
        // amountOfActiveUpcomingEvents. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _amountOfActiveUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response holding only id and name fails here on amountOfActiveUpcomingEvents, while a
      // missing image just stays null.
      return apollo.fragment.VenueTileInfo(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          image = _image,
          amountOfActiveUpcomingEvents = _amountOfActiveUpcomingEvents ?: missingField(reader, "amountOfActiveUpcomingEvents")
      )
    }

    /**
     * Writes all four pairs, with image as JSON null when absent, into an object the caller opens
     * and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.VenueTileInfo) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("amountOfActiveUpcomingEvents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountOfActiveUpcomingEvents)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "image",
        "amountOfActiveUpcomingEvents"
    )
  }
}
