package app.tickets.internal

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dallaza.android.feature.tickets.NewTicketsActivity
import com.dallaza.android.feature.tickets.TicketsComposableRoute

/**
 * NewTicketsActivity's routes (TicketsNavHost picks the start one from the intent's extras):
 * "main" is the tickets list. The other routes TicketsNavHost names — "tickets/active/{eventId}"
 * (TicketsScreenRoute, with ".../viewer/{ticketId}": TicketDetailDestination), "tickets/past/{eventId}"
 * (TicketsListingsRoute) and "imported/{fileId}" (CategorizeImportedTicketsRoute, with its viewer
 * ImportedTicketDestination) — are registered here once their screens compile (see
 * helpers/keep/tickcheck-out.txt; the full builder is in commit 8547eef4).
 */
class TicketsNavGraphBuilder(
    private val callback: GuardedCallback,
    private val activity: NewTicketsActivity,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("main") {
            TicketsComposableRoute(activity)
        }
    }
}
