/*
 * Serializes a StartDraftWithClosedLoopTicketsInput as three required fields in a fixed order: the
 * container identifier, the list of ticket identifiers, then the provider tag. None is Optional,
 * so every key is always written. fromJson throws because the type is input-only.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import json.JsonWriter
import types.StartDraftWithClosedLoopTicketsInput

object StartDraftWithClosedLoopTicketsInput_InputAdapter : Adapter<StartDraftWithClosedLoopTicketsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartDraftWithClosedLoopTicketsInput {
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartDraftWithClosedLoopTicketsInput) {
        writer.name("ticketContainerIdentifier")
        StringAdapter.toJson(writer, customScalarAdapters, value.ticketContainerIdentifier)
        writer.name("ticketIdentifiers")
        // list() writes a JSON array and passes each element through StringAdapter. An empty list
        // writes [], and elements cannot be null.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ticketIdentifiers)
        writer.name("ticketProviderTag")
        StringAdapter.toJson(writer, customScalarAdapters, value.ticketProviderTag)
    }
}
