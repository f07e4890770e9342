/*
 * Converts the mutation payload, whose only field is a nullable list of errors, between JSON and
 * its model. Each list element is read and written by the error adapter, wrapped so that the list
 * itself and any single entry may be JSON null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.MarkTicketAsOpenedMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MarkTicketAsOpenedMutation_ResponseAdapter_MarkTicketAsOpened : Adapter<MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload> {
  val RESPONSE_NAMES: List<String> = listOf("errors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload {
    var errors: List<MarkTicketAsOpenedMutation.MarkTicketAsOpenedError?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errors = MarkTicketAsOpenedMutation_ResponseAdapter_Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // filterNotNull drops null entries, so [null, {code, message}] becomes a one-element list;
    // toJson later writes back this shorter list, not the one that was read.
    return MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload(
      errors = errors?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkTicketAsOpenedMutation.MarkTicketAsOpenedPayload
  ) {
    writer.name("errors")
    MarkTicketAsOpenedMutation_ResponseAdapter_Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
  }
}
