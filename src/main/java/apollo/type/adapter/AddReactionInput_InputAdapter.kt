/*
 * Serializes an AddReactionInput into request JSON as a reaction string followed by the subject
 * id. Reading one from a response throws.
 */
package apollo.type.adapter

import app.graphql.AddReactionInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

internal object AddReactionInput_InputAdapter : Adapter<AddReactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddReactionInput
  ) {
    // Keys are written in this fixed order into an object the caller must already have opened.
    writer.name("reaction")
    StringAdapter.toJson(writer, customScalarAdapters, value.reaction)

    writer.name("subject")
    // The subject is encoded through IDAdapters, unlike the plain-string reaction above it.
    IDAdapters.toJson(writer, customScalarAdapters, value.subject)

  }
}
