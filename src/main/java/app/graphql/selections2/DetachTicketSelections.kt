/*
 * Declares what the detachTicket mutation sends and reads back. The field takes the operation
 * variable "input" and returns a non-null DraftResponse whose fields come from the shared draft
 * selections in DraftSelections2. Those shared selections are applied through a fragment on
 * DraftResponse, with __typename selected beside it so the runtime can check the type condition
 * against the returned object.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * detachDraftResponseInlineFields must stay above detachTicketSelections, which reads it while the
 * object initializes.
 */
object DetachTicketSelections {
    // DraftResponse fragment inline on DraftResponse
    @JvmField
    val detachDraftResponseInlineFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("DraftResponse", listOf("DraftResponse"))
                .selections(DraftSelections2.draftQuerySelections)
                .build(),
        )

    // detachTicket mutation
    @JvmField
    val detachTicketSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "detachTicket",
                DraftResponseType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.detachTicketInput).value(CompiledVariable("input")).build()),
            ).selections(detachDraftResponseInlineFields).build(),
        )
}
