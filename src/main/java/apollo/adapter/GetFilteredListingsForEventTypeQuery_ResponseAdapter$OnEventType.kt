/*
 * Reads and writes the fields that apply when a node's __typename passes the EventType test, which
 * here is only the required listings connection. The Node adapter calls it after a rewind, so it
 * scans the same object that held __typename.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$OnEventType` : Adapter<GetFilteredListingsForEventTypeQuery.OnEventType> {
  public val RESPONSE_NAMES: List<String> = listOf(
  "listings"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.OnEventType {
    var listings: GetFilteredListingsForEventTypeQuery.Listings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The Listings adapter is wrapped unbuffered with obj(false), since neither it nor its
        // direct field adapters call rewind.
        0 -> listings = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Listings`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If listings is absent, the whole EventType branch fails through missingField.
    return GetFilteredListingsForEventTypeQuery.OnEventType(
      listings = listings ?: missingField(reader, "listings")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.OnEventType) {
    writer.name("listings")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Listings`.obj(false).toJson(writer, customScalarAdapters, value.listings)
  }
}
