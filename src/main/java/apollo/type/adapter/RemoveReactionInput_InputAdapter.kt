/*
 * Writes a RemoveReactionInput as two fields, reaction and subject, inside an object that the
 * caller opens and closes. Reading the input back always throws.
 */
package apollo.type.adapter

import app.graphql.RemoveReactionInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters

public object RemoveReactionInput_InputAdapter : Adapter<RemoveReactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveReactionInput {
    // This always throws: input types are write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveReactionInput
  ) {
    // Both fields are required. reaction is a plain string, and subject is an id encoded through
    // IDAdapters.
    writer.name("reaction")
    StringAdapter.toJson(writer, customScalarAdapters, value.reaction)

    // subject must follow the reaction value directly. Putting a second name before that value is
    // written would leave the JSON out of step.
    writer.name("subject")
    IDAdapters.toJson(writer, customScalarAdapters, value.subject)
  }
}
