/*
 * Reads and writes the event object nested in AutoBuy, which carries only an id. fromJson loops
 * over the object's names, keeps the id through IDAdapters, stops at the first unlisted index, and
 * fails the read if no id was seen. toJson writes that single field without opening an object,
 * because the obj wrapper used by the AutoBuy adapter does that.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object AutoBuyImpl_ResponseAdapter_Event : Adapter<AutoBuy.Event> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutoBuy.Event {
    var id: ID? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON "id" is stored as id on Event, and toJson writes it back under "id".
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    return AutoBuy.Event(
      id = id
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutoBuy.Event
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
  }
}
