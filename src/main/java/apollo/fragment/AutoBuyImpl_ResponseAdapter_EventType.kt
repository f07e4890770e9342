/*
 * Reads and writes the event type object nested in AutoBuy, which has a required id and title.
 * fromJson fills both through the ID and String adapters as their names come up, in either order,
 * and rejects the object if either one is missing. toJson writes id and then title into an object
 * that its caller opens.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object AutoBuyImpl_ResponseAdapter_EventType : Adapter<AutoBuy.EventType> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutoBuy.EventType {
    var id: ID? = null
    var title: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON "id" is stored as id on EventType.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required even though AutoBuy.eventType itself may be null, so an eventType
    // object with no title still fails the whole AutoBuy read. id is checked first, so an object
    // missing both fields reports id.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (title == null) {
      missingField(reader, "title")
      throw NullPointerException()
    }
    return AutoBuy.EventType(
      id = id,
      title = title
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutoBuy.EventType
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
