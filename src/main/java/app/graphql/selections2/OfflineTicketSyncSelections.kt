@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.OfflineTicketType
import app.graphql.OfflineTicketsSyncActionsResponseType
import app.graphql.StringScalarType
import app.graphql.selections.AppDownloadSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/** Compiled selection sets for the offline ticket sync actions. */
object OfflineTicketSyncSelections {
    /**
     * The three ticket selections are separate lists with identical content. Editing one changes
     * only the field that points at it.
     */
    val offlineTicketDownloadSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "OfflineTicket",
                listOf("OfflineTicket"),
                emptyList(),
                AppDownloadSelections.appDownloadFields
            )
        )
    /**
     * Used only by toUpdate.
     */
    val offlineTicketUpdateSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "OfflineTicket",
                listOf("OfflineTicket"),
                emptyList(),
                AppDownloadSelections.appDownloadFields
            )
        )
    /**
     * Used only by toRemove.
     */
    val offlineTicketRemoveSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "OfflineTicket",
                listOf("OfflineTicket"),
                emptyList(),
                AppDownloadSelections.appDownloadFields
            )
        )

    /**
     * Each list is nullable while its entries are declared non-null, so a list may be absent but
     * should hold no null tickets.
     */
    val syncActionsSelections =
        listOf(
            CompiledField(
                "toDownload",
                OfflineTicketType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                offlineTicketDownloadSelections
            ),
            CompiledField(
                "toUpdate",
                OfflineTicketType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                offlineTicketUpdateSelections
            ),
            CompiledField(
                "toRemove",
                OfflineTicketType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                offlineTicketRemoveSelections
            )
        )

    /**
     * The response is nullable, so a null result carries none of the three lists. The input
     * argument resolves from the variable named input.
     */
    val offlineTicketSyncActionsField =
        listOf(
            CompiledField(
                "offlineTicketSyncActions",
                OfflineTicketsSyncActionsResponseType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.offlineTicketSyncActionsInputArg).value(CompiledVariable("input")).build()),
                syncActionsSelections
            )
        )
}
