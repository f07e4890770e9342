/*
 * Maps the personalization payload, which holds an optional list whose entries are optional error
 * objects.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ApplyTicketPersonalizationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `ApplyTicketPersonalizationMutation_ResponseAdapter$PersonalizeTicket` : Adapter<ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationPayload> {
  val RESPONSE_NAMES: List<String> =
      listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationPayload {
    // The type mirrors the adapter chain: the outer null stands for a null or absent errors key,
    // the inner null for a null item in the array.
    var _a: List<ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationError?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read from the inside out: obj puts braces around the Error adapter, nullable lets one
        // item be null, list reads the array, and the outer nullable lets the whole array be null.
        // For example, [null, {"field":"f","message":"m"}] gives a two-element list whose first
        // entry is null.
        0 -> _a = `ApplyTicketPersonalizationMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField here, so an absent errors key leaves _a null.
    return ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationPayload(
            _a
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyTicketPersonalizationMutation.ApplyTicketPersonalizationPayload
  ) {
    writer.name("errors")
    `ApplyTicketPersonalizationMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
