/*
 * Holds one ticket row's ID, type, optional label, file display state and actions.
 */
package app.ui.actions2

import com.dallaza.android.core.model.id.ID
import sell.SellAction

class TicketState(
    @JvmField val id: ID,
    val typeState: TicketTypeState,
    val label: String?,
    val display: DraftFileState,
    val actions: List<SellAction>,
)
