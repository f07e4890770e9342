/*
 * Reads and writes the ticket provider of the checkout query as a __typename string combined with
 * a ticket provider fragment taken from the same JSON object. After the first scan picks out
 * __typename, the reader is rewound and the fragment adapter parses the object from its start,
 * which is why the Shop adapter wraps this one with obj(true).
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import apollo.fragment.TicketProviderImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TicketProvider` : Adapter<GetOrganizerProductForCheckoutQuery.TicketProvider> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOrganizerProductForCheckoutQuery.TicketProvider {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    val ticketProvider =
        TicketProviderImpl_ResponseAdapter.TicketProvider.fromJson(reader, customScalarAdapters)
    // A missing type name is only detected after the fragment adapter has already run over the
    // object.
    if (__typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetOrganizerProductForCheckoutQuery.TicketProvider(
      typeName = __typename,
      ticketProvider = ticketProvider
    )
  }

  override public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.TicketProvider) {
    // No new object is opened, so the fragment's fields below land in the same object right after
    // __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    TicketProviderImpl_ResponseAdapter.TicketProvider.toJson(writer, customScalarAdapters,
        value.ticketProvider)
  }
}
