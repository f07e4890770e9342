/*
 * Maps the data object of the ticket personalization mutation, whose one key holds the
 * personalization payload. Reading and writing both delegate to the payload adapter wrapped by
 * obj(false), which supplies the object braces without buffering.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ApplyTicketPersonalizationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `ApplyTicketPersonalizationMutation_ResponseAdapter$Data` : Adapter<ApplyTicketPersonalizationMutation.Data> {
  val RESPONSE_NAMES: List<String> =
      listOf("personalizeTicket")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyTicketPersonalizationMutation.Data {
    var _a: ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationPayload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No nullable() wrapper is applied, so the value is read as an object.
        0 -> _a = `ApplyTicketPersonalizationMutation_ResponseAdapter$PersonalizeTicket`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the agreement mutation's data, this payload is required: without a personalizeTicket
    // key, missingField throws.
    return ApplyTicketPersonalizationMutation.Data(
            _a ?: missingField(reader, "personalizeTicket")
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyTicketPersonalizationMutation.Data
  ) {
    writer.name("personalizeTicket")
    `ApplyTicketPersonalizationMutation_ResponseAdapter$PersonalizeTicket`.obj(false).toJson(writer, customScalarAdapters, value.personalizeTicket)
  }
}
