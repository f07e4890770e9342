/*
 * Decodes a node whose concrete type is known only from __typename. A first pass reads __typename;
 * if it matches Ticket, the reader is rewound and the OnTicket adapter reads the Ticket fields
 * from the same object. Rewinding relies on the buffered obj(true) wrapper in the Data adapter. On
 * writing, the Ticket fields share the object with __typename.
 */
package apollo.adapter

import apollo.GetTicketPersonalizationFieldsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Node` : Adapter<GetTicketPersonalizationFieldsQuery.Node> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketPersonalizationFieldsQuery.Node {
      var typename: String? = null

      // The first pass reads only __typename and skips every other key until selectName reports
      // the end of the object.
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // Without __typename the fragment cannot be chosen, so its absence throws here rather than
      // through missingField.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // When `evaluate` returns true, the reader goes back to the start of the object so OnTicket
      // sees all its fields. Otherwise onTicket stays null.
      val onTicket: GetTicketPersonalizationFieldsQuery.OnTicket? = possibleTypes("Ticket").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers).let {
         if (it) {
            reader.rewind()
            `GetTicketPersonalizationFieldsQuery_ResponseAdapter$OnTicket`.fromJson(reader, customScalarAdapters)
         } else {
           null
         }
      }

      return GetTicketPersonalizationFieldsQuery.Node(
        __typename = typename,
        onTicket =   onTicket
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketPersonalizationFieldsQuery.Node
   ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnTicket writes bare field names, so they join this object; a "Ticket" node produces one
      // flat object holding __typename and personalizationFields.
      if (value.onTicket != null) {

         `GetTicketPersonalizationFieldsQuery_ResponseAdapter$OnTicket`.toJson(writer, customScalarAdapters, value.onTicket)
      }
   }

   val RESPONSE_NAMES: List<String> = listOf("__typename")
}
