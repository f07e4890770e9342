/*
 * Defines the GraphQL mutation that sends one `CreateEventInput` and reads back only the new
 * event's `id`. It follows the same protocol as the other mutation: constants identify it,
 * `serializeVariables` writes the single `input` variable, and the response adapter fills `Data`.
 */
package apollo

import app.graphql.CreateEventInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.CreateEventSelections
import apollo.adapter.`CreateEventMutation_ResponseAdapter$Data`
import apollo.type.adapter.CreateEventInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

data class CreateEventMutation(val input: CreateEventInput) : Mutation<CreateEventMutation.Data> {


    override fun adapter(): Adapter<Data> = `CreateEventMutation_ResponseAdapter$Data`.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The root `data` field uses the `createEventSelections` member of `CreateEventSelections`,
     * describing the one-field selection below it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data", type = MutationDefinitions.mutationType
        ).selections(CreateEventSelections.createEventSelections).build()

    /**
     * Writes only the `input` key, as the document declares one required variable, and leaves
     * `withDefaultValues` unused.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CreateEventInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Holds just the event's `ID`, the only field the document selects under `event`.
     */
    data class EventIdWrapper(val id: ID) {
        // Printed under the GraphQL field name
        override fun toString(): String = "Event(id=$id)"
    }

    data class CreateEventPayload(val event: EventIdWrapper?) {
        // Printed under the GraphQL field name
        override fun toString(): String = "CreateEvent(event=$event)"
    }

    /**
     * Both `createEvent` and its `event` are nullable, so callers must handle a response that
     * carries no id at either level.
     */
    data class Data(val createEvent: CreateEventPayload?) : Mutation.Data


    companion object {
        /**
         * The selection is `createEvent { event { id } }`, matching `Data` to `CreateEventPayload`
         * to `EventIdWrapper` field for field.
         */
        val OPERATION_DOCUMENT: String = "mutation CreateEvent(\$input: CreateEventInput!) { createEvent(input: \$input) { event { id } } }"
        const val OPERATION_ID: String = "91f8f5fc047f264748ec2ec65aa0962b0e50478c7bbcf171b8e01f83a150e8a8"
        const val OPERATION_NAME: String = "CreateEvent"
    }
}
