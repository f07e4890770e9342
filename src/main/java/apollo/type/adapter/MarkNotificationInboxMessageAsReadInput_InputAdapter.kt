/*
 * Writes a MarkNotificationInboxMessageAsReadInput as one named field inside a JSON object that
 * the caller has already opened, and delegates the id itself to IDAdapters. The adapter is
 * write-only: fromJson always throws IllegalStateException, so decoding through it always fails.
 */
package apollo.type.adapter

import app.graphql.MarkNotificationInboxMessageAsReadInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.data.adapters.IDAdapters

object MarkNotificationInboxMessageAsReadInput_InputAdapter :
    Adapter<MarkNotificationInboxMessageAsReadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MarkNotificationInboxMessageAsReadInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkNotificationInboxMessageAsReadInput
  ) {
    // This name call must come directly before the IDAdapters write so that the id lands under
    // this key.
    writer.name("notificationInboxMessageId")
    // The id's JSON form is whatever IDAdapters emits for this type, not a plain string write.
    IDAdapters.toJson(writer, customScalarAdapters, value.notificationInboxMessageId)
  }
}
