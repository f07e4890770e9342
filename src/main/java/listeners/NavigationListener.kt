package listeners

import androidx.navigation.NavHostController
import com.dallaza.android.core.model.id.ID

/**
 * A draft tickets list callback over the step's nav controller. Kind 4 (the list's onEditTicketSeatingDetails): opens
 * "ticketSeatingDetails/{ticketId}" for the ticket.
 */
class NavigationListener(
    private val navController: NavHostController,
    private val kind: Int,
) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        when (kind) {
            4 -> navController.navigate("ticketSeatingDetails/${ticketId.raw}")
        }
    }
}
