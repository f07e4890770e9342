package actions

import androidx.navigation.NavHostController
import com.dallaza.android.core.model.id.ID

/**
 * A draft tickets list callback over the step's nav controller. Kind 2 (the list's onViewTicket): opens
 * "ticketViewer/{ticketId}" for the ticket.
 */
class NavigationConsumer(
    private val navController: NavHostController,
    private val kind: Int,
) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        when (kind) {
            2 -> navController.navigate("ticketViewer/${ticketId.raw}")
        }
    }
}
