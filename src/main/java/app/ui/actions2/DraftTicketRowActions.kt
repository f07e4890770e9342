package app.ui.actions2

import com.dallaza.android.core.model.id.ID

/**
 * Click callbacks for a draft-ticket row.
 */
data class DraftTicketRowActions(
        val onMarkForSale: (ID) -> Unit,
        val onMarkNotForSale: (ID) -> Unit,
        val onAddSeatingDetails: (ID) -> Unit,
        val onEditSeatingDetails: (ID) -> Unit,
        val onHowToFix: (ID) -> Unit,
        val onView: (ID) -> Unit,
        val onAttachToAnotherTicket: (ID) -> Unit,
        val onDetach: (ID) -> Unit,
)
