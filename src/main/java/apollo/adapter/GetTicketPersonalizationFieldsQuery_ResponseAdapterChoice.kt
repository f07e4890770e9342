/*
 * Converts one label/value choice of a ticket personalization field between JSON and Choice; the
 * PersonalizationField adapter calls it once for each element of the choices array.
 */
package apollo.adapter

import apollo.GetTicketPersonalizationFieldsQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Choice` : Adapter<GetTicketPersonalizationFieldsQuery.Choice> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketPersonalizationFieldsQuery.Choice {
      var label: String? = null
      var value: String? = null
      while (true) {
         // Keys may arrive in any order because each is matched by its index in RESPONSE_NAMES:
         // "value" gives 1 and "label" gives 0.
         when(reader.selectName(RESPONSE_NAMES)) {
            0 ->
               label = StringAdapter.fromJson(reader, customScalarAdapters)
            // Both strings are required: StringAdapter reads a non-null string, and a key still
            // absent when the object ends triggers missingField.
            1 ->
               value = StringAdapter.fromJson(reader, customScalarAdapters)
            else ->
               return GetTicketPersonalizationFieldsQuery.Choice(
                  label = label ?: missingField(reader, "label"),
                  value = value ?: missingField(reader, "value"),
               )
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketPersonalizationFieldsQuery.Choice
   ) {
      // Writes label before value, in the same order as RESPONSE_NAMES.
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
   }

   val RESPONSE_NAMES: List<String> = listOf("label", "value")
}
