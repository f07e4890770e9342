/*
 * Converts one listing object, covering eight keys, to and from Listing. fromJson keeps one local
 * per key and fills it when selectName matches that key's index. After the loop it builds Listing,
 * where id, price and tickets are required and the other five may be null. toJson writes all eight
 * keys in RESPONSE_NAMES order, pairing each key with the same adapter chain fromJson used, so the
 * two directions stay symmetric.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetFilteredListingsForEventTypeQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Node1` : Adapter<GetFilteredListingsForEventTypeQuery.Listing> {
  /**
   * The index of each name is the case number in fromJson's when, so reordering this list without
   * renumbering the cases would store values in the wrong locals.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
  "id",
  "hash",
  "seller",
  "price",
  "tickets",
  "description",
  "dateRange",
  "organizerResale"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFilteredListingsForEventTypeQuery.Listing {
    var id: ID? = null
    var hash: String? = null
    var seller: GetFilteredListingsForEventTypeQuery.Seller? = null
    var price: GetFilteredListingsForEventTypeQuery.Price? = null
    var tickets: GetFilteredListingsForEventTypeQuery.Tickets? = null
    var description: String? = null
    var dateRange: GetFilteredListingsForEventTypeQuery.DateRange2? = null
    var organizerResale: GetFilteredListingsForEventTypeQuery.OrganizerResale2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read through IDAdapters rather than a built-in string adapter, so that adapter
        // sets its wire format.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for required
        // strings elsewhere in these adapters.
        1 -> hash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // seller, dateRange and organizerResale add nullable() on top of obj(false), so a JSON
        // null is stored as null instead of reaching the nested adapter.
        2 -> seller = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Seller`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // price and tickets have no nullable() wrapper. The Price adapter buffers its own children
        // with obj(true), so obj(false) is enough at this level.
        3 -> price = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Price`.obj(false).fromJson(reader, customScalarAdapters)
        4 -> tickets = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Tickets`.obj(false).fromJson(reader, customScalarAdapters)
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> dateRange = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$DateRange`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        7 -> organizerResale = `GetFilteredListingsForEventTypeQuery_ResponseAdapter$OrganizerResale`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: an object holding only id, price and tickets yields a Listing whose hash, seller,
    // description, dateRange and organizerResale are all null. Leaving out price instead makes
    // missingField throw.
    return GetFilteredListingsForEventTypeQuery.Listing(
      id = id ?: missingField(reader, "id"),
      hash = hash,
      seller = seller,
      price = price ?: missingField(reader, "price"),
      tickets = tickets ?: missingField(reader, "tickets"),
      description = description,
      dateRange = dateRange,
      organizerResale = organizerResale
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFilteredListingsForEventTypeQuery.Listing) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)

    writer.name("hash")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash)

    writer.name("seller")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Seller`.obj(false).nullable().toJson(writer, customScalarAdapters, value.seller)

    writer.name("price")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Price`.obj(false).toJson(writer, customScalarAdapters, value.price)

    writer.name("tickets")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$Tickets`.obj(false).toJson(writer, customScalarAdapters, value.tickets)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("dateRange")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$DateRange`.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)

    writer.name("organizerResale")
    `GetFilteredListingsForEventTypeQuery_ResponseAdapter$OrganizerResale`.obj(false).nullable().toJson(writer, customScalarAdapters, value.organizerResale)
  }
}
