package app.tickets.internal

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.dallaza.android.feature.tickets.CategorizeImportedTicketsRoute
import com.dallaza.android.feature.tickets.NewTicketsActivity
import com.dallaza.android.feature.tickets.TicketDetailDestination
import com.dallaza.android.feature.tickets.TicketsComposableRoute
import com.dallaza.android.feature.tickets.TicketsListingsRoute
import com.dallaza.android.feature.tickets.TicketsScreenRoute

/**
 * NewTicketsActivity's routes (TicketsNavHost picks the start one from the intent's extras):
 * "main" is the tickets list, "tickets/active/{eventId}" an upcoming event's tickets,
 * "tickets/past/{eventId}" a past event's and "imported/{fileId}" an imported file to categorise.
 * A ticket of an event opens its viewer, "tickets/active/{eventId}/viewer/{ticketId}" (ViewerTrackingHandler
 * navigates there from both event pages).
 */
class TicketsNavGraphBuilder(
    private val callback: GuardedCallback,
    private val activity: NewTicketsActivity,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("main") {
            TicketsComposableRoute(activity)
        }
        // The start route is named by its pattern (TicketsNavHost), so its eventId comes from the
        // activity's "event_id" extra as the argument's default.
        val eventId = navArgument("eventId") {
            type = NavType.StringType
            nullable = true
            defaultValue = activity.categoryTabs.value?.raw
        }
        builder.composable("tickets/active/{eventId}", listOf(eventId)) {
            TicketsScreenRoute(activity, callback)
        }
        builder.composable("tickets/past/{eventId}", listOf(eventId)) {
            TicketsListingsRoute(callback, activity)
        }
        val ticketId = navArgument("ticketId") { type = NavType.StringType }
        builder.composable("tickets/active/{eventId}/viewer/{ticketId}", listOf(eventId, ticketId)) { entry ->
            TicketDetailDestination(callback, activity)(this, entry)
        }
        val fileId = navArgument("fileId") {
            type = NavType.StringType
            nullable = true
            defaultValue = activity.sellTabs.value?.raw
        }
        builder.composable("imported/{fileId}", listOf(fileId)) {
            CategorizeImportedTicketsRoute(callback, activity)
        }
    }
}
