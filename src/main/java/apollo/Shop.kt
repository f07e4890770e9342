/*
 * Maps the shop object of the checkout query to and from JSON: an id, an optional terms link, a
 * ticket provider, a list of personalization fields and an optional event. Nested objects go to
 * their own adapters wrapped with obj, list and nullable, and fromJson then requires id,
 * ticketProvider and personalizationFields to have been set.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Shop` : Adapter<GetOrganizerProductForCheckoutQuery.Shop> {
  /**
   * Indices 0 to 4 of this list pick the when branches in fromJson, so both must stay in the same
   * order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "termsAndConditionsUrl", "ticketProvider", "personalizationFields", "event")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOrganizerProductForCheckoutQuery.Shop {
    var id: ID? = null
    var termsAndConditionsUrl: String? = null
    var ticketProvider: GetOrganizerProductForCheckoutQuery.TicketProvider? = null
    var personalizationFields: List<GetOrganizerProductForCheckoutQuery.PersonalizationField>? = null
    var event: GetOrganizerProductForCheckoutQuery.Event? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> termsAndConditionsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the ticket provider object, which its adapter needs because it calls
        // rewind to read that object a second time for its fragment.
        2 -> ticketProvider = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TicketProvider`.obj(true).fromJson(reader,
            customScalarAdapters)
        // An empty list passes the checks below; only a key that never arrived fails there. Each
        // element is read through an unbuffered obj(false) wrapper.
        3 -> personalizationFields = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$PersonalizationField`.obj(
            false).list().fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null event, and event is not among the required
        // checks, so an absent key also leaves it null.
        4 -> event =
            `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Event`.obj(
            false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // termsAndConditionsUrl and event are not checked; the other three must be set or parsing
    // fails through missingField.
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (ticketProvider == null) {
      missingField(reader, "ticketProvider")
      throw NullPointerException()
    }
    if (personalizationFields == null) {
      missingField(reader, "personalizationFields")
      throw NullPointerException()
    }
    return GetOrganizerProductForCheckoutQuery.Shop(
      id = id,
      termsAndConditionsUrl = termsAndConditionsUrl,
      ticketProvider = ticketProvider,
      personalizationFields = personalizationFields,
      event = event
    )
  }

  override public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.Shop) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("termsAndConditionsUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsAndConditionsUrl)
    writer.name("ticketProvider")
    `GetOrganizerProductForCheckoutQuery_ResponseAdapter$TicketProvider`.obj(true).toJson(writer, customScalarAdapters,
        value.ticketProvider)
    writer.name("personalizationFields")
    `GetOrganizerProductForCheckoutQuery_ResponseAdapter$PersonalizationField`.obj(
        false).list().toJson(writer, customScalarAdapters, value.personalizationFields)
    writer.name("event")
    `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Event`.obj(
        false).nullable().toJson(writer, customScalarAdapters, value.event)
  }
}
