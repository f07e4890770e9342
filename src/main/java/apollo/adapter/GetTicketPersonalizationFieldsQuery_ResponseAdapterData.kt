/*
 * Converts the top-level response of the ticket personalization query, whose single node field is
 * decoded by the Node adapter.
 */
package apollo.adapter

import apollo.GetTicketPersonalizationFieldsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Data` : Adapter<GetTicketPersonalizationFieldsQuery.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketPersonalizationFieldsQuery.Data {
      var node: GetTicketPersonalizationFieldsQuery.Node? = null
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the node object so the Node adapter can rewind it and read it a
            // second time for the Ticket fields; an absent or null node yields a null node.
            0 ->
               node = `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Node`.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else ->
               return GetTicketPersonalizationFieldsQuery.Data(
                  node = node
               )
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketPersonalizationFieldsQuery.Data
   ) {
      writer.name("node")
      // On writing, the Node fields and any Ticket fields go inside one JSON object opened by obj.
      `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Node`.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
   }

   val RESPONSE_NAMES: List<String> = listOf("node")
}
