/*
 * Reads and writes a face-value ticket price as its __typename plus the fields of a Money fragment
 * taken from the same JSON object. fromJson scans for __typename, rewinds, and passes the whole
 * object to the Money adapter. toJson adds the Money fields right after __typename.
 */
package apollo.fragment


import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapter_FaceValueTicketPrice : Adapter<Draft.FaceValueTicketPrice> {
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Draft.FaceValueTicketPrice {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the Money fragment fields
    reader.rewind()
    // rewind needs a reader that can go back to the start of the object, such as the buffered one
    // that obj(true) provides. The Money adapter therefore sees every key again.
    val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
    return Draft.FaceValueTicketPrice(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Draft.FaceValueTicketPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name() call precedes this, so the Money fields become siblings of __typename rather than
    // a nested object.
    MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
  }
}
