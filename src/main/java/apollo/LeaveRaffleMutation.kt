/*
 * Describes the LeaveRaffle GraphQL mutation for the Apollo runtime, with one LeaveRaffleInput
 * object as its variable. serializeVariables writes that object through the generated input
 * adapter. adapter() parses the reply into Data, then LeaveRaffle, which pairs a list of coded
 * errors with an optional Raffle. The Raffle's listing leads to the event's id and name.
 * rootField() describes the same shape from the shared raffle selections.
 */
package apollo

import app.graphql.LeaveRaffleInput
import app.graphql.MutationDefinitions
import app.graphql.TicketRaffleCode
import app.graphql.selections2.RaffleSelections
import apollo.adapter.LeaveRaffleMutation_ResponseAdapter
import apollo.type.adapter.LeaveRaffleInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

data class LeaveRaffleMutation(
    val input: LeaveRaffleInput
) : Mutation<LeaveRaffleMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    data class Error(
        val code: TicketRaffleCode,
        val message: String
    )

    data class Event(
        val id: ID,
        val name: String
    )

    data class Listing(
        val event: Event
    )

    data class Raffle(
        val listing: Listing
    )

    /**
     * raffle is nullable while errors is not, so callers must handle a reply that has errors and
     * no raffle.
     */
    data class LeaveRaffle(
        val errors: List<Error>,
        val raffle: Raffle?
    )

    data class Data(
        val leaveRaffle: LeaveRaffle
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID =
            "4698f893ef3a79be9126f0008064fad4b8f7c5b1bc2b1215829bb688f26e7292"
        const val OPERATION_NAME = "LeaveRaffle"
        val OPERATION_DOCUMENT: String
            get() = "mutation LeaveRaffle(${'$'}input: LeaveRaffleInput!) { leaveRaffle(input: ${'$'}input) { errors { code message } raffle { listing { event { id name } } } } }"
    }

    override fun adapter(): Adapter<Data> = LeaveRaffleMutation_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = RaffleSelections.leaveRaffleSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only the input name and value are written, with no beginObject or endObject, so the
        // caller must already have opened the variables object.
        writer.run {
            name("input")
            LeaveRaffleInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        }
    }
}
