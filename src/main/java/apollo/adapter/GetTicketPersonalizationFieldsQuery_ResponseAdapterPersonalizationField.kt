/*
 * Converts one personalization field of a ticket between JSON and PersonalizationField: a name, a
 * label, a required flag, optional helper text, a list of choices and a field type enum. Strings
 * and the Boolean use the library's built-in adapters, choices go through the Choice adapter one
 * array element at a time, and the type goes through
 * TicketPersonalizationInputFieldType_ResponseAdapter. Every property except helperText must be
 * present before the object ends.
 */
package apollo.adapter

import apollo.GetTicketPersonalizationFieldsQuery
import apollo.type.adapter.TicketPersonalizationInputFieldType_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.TicketPersonalizationInputFieldType
import com.apollographql.apollo.api.missingField

object `GetTicketPersonalizationFieldsQuery_ResponseAdapter$PersonalizationField` : Adapter<GetTicketPersonalizationFieldsQuery.PersonalizationField> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketPersonalizationFieldsQuery.PersonalizationField {
      var name: String? = null
      var label: String? = null
      var isRequired: Boolean? = null
      var helperText: String? = null
      var choices: List<GetTicketPersonalizationFieldsQuery.Choice>? = null
      var type: TicketPersonalizationInputFieldType? = null
      // Each key's position in RESPONSE_NAMES selects the branch, so the list and the when indices
      // must stay in step; inserting a name shifts every later index.
      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 ->
               name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 ->
               label = StringAdapter.fromJson(reader, customScalarAdapters)
            2 ->
               isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // NullableStringAdapter accepts JSON null, and helperText is never checked with
            // missingField, so an absent key and a null value both give null.
            3 ->
               helperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Each element of the choices array is one object decoded by the Choice adapter; []
            // gives an empty list, which is accepted because only a missing key fails.
            4 ->
               choices = `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Choice`.obj(false).list().fromJson(reader, customScalarAdapters)
            // type holds the enum value returned by the type adapter and is required like the
            // other non-helperText fields.
            5 ->
               type = TicketPersonalizationInputFieldType_ResponseAdapter.fromJson(reader, customScalarAdapters)
            else ->
               return GetTicketPersonalizationFieldsQuery.PersonalizationField(
                  name = name ?: missingField(reader, "name"),
                  label = label ?: missingField(reader, "label"),
                  isRequired = isRequired ?: missingField(reader, "isRequired"),
                  helperText = helperText,
                  choices = choices ?: missingField(reader, "choices"),
                  type = type ?: missingField(reader, "type"),
               )
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTicketPersonalizationFieldsQuery.PersonalizationField
   ) {
      // Writes all six keys in RESPONSE_NAMES order; helperText is written even when null, as a
      // JSON null, so the key stays present after a round trip.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("helperText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helperText)
      writer.name("choices")
      `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Choice`.obj(false).list().toJson(writer, customScalarAdapters, value.choices)
      writer.name("type")
      TicketPersonalizationInputFieldType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
   }

   val RESPONSE_NAMES: List<String> = listOf("name", "label", "isRequired", "helperText", "choices", "type")
}
