/*
 * Reads and writes the Ticket-specific part of a node: a required list of personalization fields,
 * each decoded by the PersonalizationField adapter.
 */
package apollo.adapter

import apollo.GetTicketPersonalizationFieldsQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetTicketPersonalizationFieldsQuery_ResponseAdapter$OnTicket` : Adapter<GetTicketPersonalizationFieldsQuery.OnTicket> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketPersonalizationFieldsQuery.OnTicket {
      var personalizationFields: List<GetTicketPersonalizationFieldsQuery.PersonalizationField>? = null
      while (true) {
         // The Node adapter rewinds before calling this, so selectName sees the whole node object
         // again and skips __typename as an unknown key.
         when(reader.selectName(RESPONSE_NAMES)) {
            0 ->
               personalizationFields = `GetTicketPersonalizationFieldsQuery_ResponseAdapter$PersonalizationField`.obj(false).list().fromJson(reader, customScalarAdapters)
            else ->
               return GetTicketPersonalizationFieldsQuery.OnTicket(
                  personalizationFields = personalizationFields ?: missingField(reader, "personalizationFields"),
               )
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketPersonalizationFieldsQuery.OnTicket
   ) {
      // Only the key and the array are written; the caller opens the node object around them, so
      // they sit beside __typename.
      writer.name("personalizationFields")
      `GetTicketPersonalizationFieldsQuery_ResponseAdapter$PersonalizationField`.obj(false).list().toJson(writer, customScalarAdapters, value.personalizationFields)
   }

   val RESPONSE_NAMES: List<String> = listOf("personalizationFields")
}
