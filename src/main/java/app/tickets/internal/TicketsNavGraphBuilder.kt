package app.tickets.internal

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dallaza.android.feature.tickets.CategorizeImportedTicketsRoute
import com.dallaza.android.feature.tickets.ImportedTicketDestination
import com.dallaza.android.feature.tickets.NewTicketsActivity
import com.dallaza.android.feature.tickets.TicketDetailDestination
import com.dallaza.android.feature.tickets.TicketsComposableRoute
import com.dallaza.android.feature.tickets.TicketsListingsRoute
import com.dallaza.android.feature.tickets.TicketsScreenRoute

/**
 * NewTicketsActivity's routes (TicketsNavHost picks the start one from the intent's extras):
 * "main" is the tickets list, "tickets/active/{eventId}" an upcoming event's tickets (with
 * ".../viewer/{ticketId}", the route ViewerTrackingHandler opens), "tickets/past/{eventId}" a past
 * event's tickets, and "imported/{fileId}" an imported file to categorise (with its own viewer).
 */
class TicketsNavGraphBuilder(
    private val callback: GuardedCallback,
    private val activity: NewTicketsActivity,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("main") {
            TicketsComposableRoute(activity)
        }
        builder.composable("tickets/active/{eventId}") {
            TicketsScreenRoute(activity, callback)
        }
        builder.composable("tickets/active/{eventId}/viewer/{ticketId}") { entry ->
            TicketDetailDestination(callback, activity)(this, entry)
        }
        builder.composable("tickets/past/{eventId}") {
            TicketsListingsRoute(callback, activity)
        }
        builder.composable("imported/{fileId}") {
            CategorizeImportedTicketsRoute(callback, activity)
        }
        builder.composable("imported/{fileId}/viewer/{ticketId}") { entry ->
            ImportedTicketDestination(callback, activity)(this, entry)
        }
    }
}
