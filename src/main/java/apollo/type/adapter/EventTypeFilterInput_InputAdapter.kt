/*
 * Serializes an EventTypeFilterInput value for a request; fromJson throws because the type is
 * input only. The two optional Boolean flags are written only when they are Present. The enum
 * field ticketCategory is written last, through its own adapter.
 */
package apollo.type.adapter

import app.graphql.EventTypeFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the GraphQL input EventTypeFilterInput. An Absent field leaves its key out; ticketCategory
 * is required and always written.
 */
object EventTypeFilterInput_InputAdapter : Adapter<EventTypeFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventTypeFilterInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventTypeFilterInput) {
        val autoBuyEnabled = value.autoBuyEnabled
        if (autoBuyEnabled is Optional.Present) {
            writer.name("autoBuyEnabled")
            // NullableBooleanAdapter lets a Present(null) flag go out as an explicit null, so
            // Present(null) writes "autoBuyEnabled": null, while Absent leaves the key out
            // entirely.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, autoBuyEnabled)
        }
        val hasGroup = value.hasGroup
        if (hasGroup is Optional.Present) {
            writer.name("hasGroup")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, hasGroup)
        }
        writer.name("ticketCategory")
        TicketCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.ticketCategory)
    }
}
