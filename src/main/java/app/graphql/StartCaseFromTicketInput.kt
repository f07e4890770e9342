package app.graphql

import com.dallaza.android.core.model.id.ID

/**
 * Carries only ticketId, which has no default, so callers must always supply it.
 */
data class StartCaseFromTicketInput(
    /**
     * The id of the ticket for which you want to start a case.
     */
    val ticketId: ID
)
