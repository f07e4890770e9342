package app.tickets.internal

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.dallaza.android.feature.tickets.CategorizeImportedTicketsRoute
import com.dallaza.android.feature.tickets.NewTicketsActivity
import com.dallaza.android.feature.tickets.TicketsComposableRoute
import com.dallaza.android.feature.tickets.TicketsScreenRoute

/**
 * NewTicketsActivity's routes (TicketsNavHost picks the start one from the intent's extras):
 * "main" is the tickets list, "tickets/active/{eventId}" an upcoming event's tickets,
 * "tickets/past/{eventId}" a past event's and "imported/{fileId}" an imported file to categorise.
 * The viewer routes TicketsNavHost names (".../viewer/{ticketId}", TicketDetailDestination, and
 * the imported file's ImportedTicketDestination) are registered here once their screens compile.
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
        // A past event's tickets are shown on the same page; its own screen (TicketsListingsRoute) is
        // not built.
        builder.composable("tickets/past/{eventId}", listOf(eventId)) {
            TicketsScreenRoute(activity, callback)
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
