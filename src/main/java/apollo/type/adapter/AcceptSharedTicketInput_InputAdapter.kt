/*
 * Writes an AcceptSharedTicketInput as request JSON with a single shareLinkId key, and refuses to
 * read one back from a response.
 */
package apollo.type.adapter

import app.graphql.AcceptSharedTicketInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter

internal object AcceptSharedTicketInput_InputAdapter : Adapter<AcceptSharedTicketInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptSharedTicketInput {
    // fromJson throws on every call, so this adapter can only be used in the request direction.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptSharedTicketInput
  ) {
    // The name has to come before its value. toJson never begins an object, so the caller must
    // already have opened one.
    writer.name("shareLinkId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shareLinkId)

  }
}
