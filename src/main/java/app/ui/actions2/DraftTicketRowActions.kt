package app.ui.actions2

import com.dallaza.android.core.model.id.ID

/**
 * Click callbacks for a draft-ticket row.
 */
data class DraftTicketRowActions(
        @JvmField val onMarkForSale: (ID) -> Unit,
        @JvmField val onMarkNotForSale: (ID) -> Unit,
        @JvmField val onAddSeatingDetails: (ID) -> Unit,
        @JvmField val onEditSeatingDetails: (ID) -> Unit,
        @JvmField val onHowToFix: (ID) -> Unit,
        @JvmField val onView: (ID) -> Unit,
        @JvmField val onAttachToAnotherTicket: (ID) -> Unit,
        @JvmField val onDetach: (ID) -> Unit,
)
