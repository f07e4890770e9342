/*
 * Describes a GraphQL mutation that sends one required input object and gets back three lists of
 * offline tickets: those to download, to update and to remove. The Apollo runtime uses document(),
 * id() and name() for the request, serializeVariables to write the input, adapter() to parse the
 * reply into Data, and rootField() for the compiled selection from OfflineTicketSyncSelections.
 * Each list entry wraps the OfflineTicket fragment of id, checksum and downloadUrl together with
 * its __typename.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MutationDefinitions
import app.graphql.OfflineTicketsSyncActionsInput
import app.graphql.selections2.OfflineTicketSyncSelections
import apollo.adapter.OfflineTicketSyncActionsMutation_ResponseAdapter
import apollo.fragment.OfflineTicket
import apollo.type.adapter.OfflineTicketsSyncActionsInput_InputAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * input is not wrapped in Optional, matching OfflineTicketsSyncActionsInput! in the document, so
 * serializeVariables writes it without any presence check.
 */
data class OfflineTicketSyncActionsMutation(
    val input: OfflineTicketsSyncActionsInput,
) : Mutation<OfflineTicketSyncActionsMutation.Data> {
    companion object {
        const val OPERATION_ID = "36dea83fee9aae54b813d988483f6d7a459261e1467cfeeaf4f95c419c9ff92a"
        const val OPERATION_NAME = "OfflineTicketSyncActions"
    }

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun document(): String =
        "mutation OfflineTicketSyncActions(${'$'}input: OfflineTicketsSyncActionsInput!) { offlineTicketSyncActions(input: ${'$'}input) { toDownload { __typename ...OfflineTicket } toUpdate { __typename ...OfflineTicket } toRemove { __typename ...OfflineTicket } } }  fragment OfflineTicket on OfflineTicket { id checksum downloadUrl }"

    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = OfflineTicketSyncActionsMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        OfflineTicketsSyncActionsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
    }

    /**
     * The root field is built with no arguments and no conditions, and its selections come from
     * OfflineTicketSyncSelections.offlineTicketSyncActionsField.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = CompiledField("data", MutationDefinitions.mutationType,null,emptyList(), emptyList(),
            OfflineTicketSyncSelections.offlineTicketSyncActionsField)

    /**
     * offlineTicketSyncActions may be null, but when it is present all three of its lists are
     * non-null.
     */
    data class Data(
        val offlineTicketSyncActions: OfflineTicketSyncActions?,
    ) : Mutation.Data

    data class OfflineTicketSyncActions(
        val toDownload: List<ToDownload>,
        val toUpdate: List<ToUpdate>,
        val toRemove: List<ToRemove>,
    )

    data class ToDownload(
        val __typename: String,
        val offlineTicket: OfflineTicket,
    )

    data class ToUpdate(
        val __typename: String,
        val offlineTicket: OfflineTicket,
    )

    data class ToRemove(
        val __typename: String,
        val offlineTicket: OfflineTicket,
    )
}
