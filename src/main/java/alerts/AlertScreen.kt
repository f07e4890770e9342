/*
 * Hosts the alert screens in one navigation graph whose start route comes from the given
 * destination. Each route carries event and event-type ids as path segments. The list and group
 * screens navigate forward by building those route strings. Back actions pop the stack or, when no
 * other entry remains, call finish to leave the flow. readEventId reads the eventId argument back
 * out of a back-stack entry.
 */
package alerts

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.evleza.group.EltaRioGroupScreen
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaScreen
import app.ui.actions.EventTypeAlertScreen
import com.dallaza.android.core.model.id.ID
import java.net.URLEncoder

@Composable
fun AlertsScreen(
    destination: AlertDestination,
    finish: () -> Unit,
) {
    val rootNavController = rememberNavController()
    // The requested destination only picks the start route; all routes stay reachable
    val rootStartDestination = when (destination) {
        is AlertDestination.MonthlyCalendar ->
            "monthly_calendar_ticket_alerts/${destination.eventId.raw}"
        is AlertDestination.EventTypeOptions ->
            "ticket_alert_options/${destination.eventId.raw}/${destination.eventTypeId.raw}"
        is AlertDestination.EventAlerts ->
            "ticket_alerts/${destination.eventId.raw}"
    }
    // Every route declares its arguments as strings, and only the list and group screens turn the
    // eventId back into an ID through readEventId.
    NavHost(navController = rootNavController, startDestination = rootStartDestination) {
        composable(
            route = "ticket_alerts/{eventId}",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType })
        ) { backStackEntry ->
            val eventId = backStackEntry.readEventId()

            // The group name is URL-encoded so that characters such as slashes or spaces stay
            // inside one path segment, while the ids are inserted by their raw value without
            // encoding.
            EvleZaScreen(
                openOptionsForEventType = { selectedEventTypeId ->
                    rootNavController.navigate(
                        "ticket_alert_options/${eventId.raw}/${selectedEventTypeId.raw}"
                    )
                },
                openGroup = { groupName ->
                    rootNavController.navigate(
                        "ticket_alert_group/${eventId.raw}/${URLEncoder.encode(groupName, "UTF-8")}"
                    )
                },
                openMonthlyCalendar = null
            )
        }

        composable(
            route = "ticket_alert_group/{eventId}/{groupName}",
            arguments = listOf(
                navArgument("eventId") { type = NavType.StringType },
                navArgument("groupName") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val eventId = backStackEntry.readEventId()

            EltaRioGroupScreen(
                onBack = {
                    if (!rootNavController.popBackStack()) {
                        // Reached when popBackStack finds no other destination to return to, so
                        // back leaves the whole alert flow.
                        finish()
                    }
                },
                openOptionsForEventType = { selectedEventTypeId ->
                    rootNavController.navigate(
                        "ticket_alert_options/${eventId.raw}/${selectedEventTypeId.raw}"
                    )
                },
                openMonthlyCalendar = null
            )
        }

        composable(
            route = "ticket_alert_options/{eventId}/{eventTypeId}",
            arguments = listOf(
                navArgument("eventId") { type = NavType.StringType },
                navArgument("eventTypeId") { type = NavType.StringType }
            )
        ) {
            // Whether the date picker is shown depends on the destination the whole flow was
            // opened with, not on how this entry was reached.
            EventTypeAlertScreen(
                exitScreen = {
                    if (!rootNavController.popBackStack()) {
                        finish()
                    }
                },
                withDatePicker = destination is AlertDestination.EventTypeOptions,
                null
            )
        }

        composable(
            route = "monthly_calendar_ticket_alerts/{eventId}",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType })
        ) {
            MonthlyCalendarEvleZaScreen(null)
        }
    }
}

/**
 * Reads the eventId argument of a back-stack entry as an ID and throws IllegalArgumentException
 * when the arguments or the key are missing, so callers always get a non-null id.
 */
fun NavBackStackEntry.readEventId(): ID {
    return arguments
        ?.getString("eventId")
        ?.let(::ID)
        ?: throw IllegalArgumentException("eventId is required")
}
