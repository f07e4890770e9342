/*
 * Serializes StartDraftWithSealedTicketsInput into request JSON and always writes three fields: a
 * container identifier string, a list of ticket identifier strings and a provider tag string.
 * fromJson always throws, since the type only appears as input.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.StartDraftWithSealedTicketsInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list

public object StartDraftWithSealedTicketsInput_InputAdapter :
    Adapter<StartDraftWithSealedTicketsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartDraftWithSealedTicketsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartDraftWithSealedTicketsInput,
  ) {
    writer.name("ticketContainerIdentifier")
        StringAdapter.toJson(writer, customScalarAdapters,
        `value`.ticketContainerIdentifier)
    writer.name("ticketIdentifiers")
        // list() wraps StringAdapter, so the field becomes a JSON array with one string per
        // element. An empty list writes [].
        StringAdapter.list().toJson(writer,
        customScalarAdapters, `value`.ticketIdentifiers)
    writer.name("ticketProviderTag")
        StringAdapter.toJson(writer, customScalarAdapters,
        `value`.ticketProviderTag)
  }
}
