/*
 * Builds the navigation graph for the flow hosted by BeldaVoFlowPreparationActivity: four fixed
 * destinations, then one for each handler in the activity's dorsaVelConfig. Screens get callbacks
 * that either navigate through the shared NavHostController or finish the activity. The activity
 * also supplies the view model, ticket provider and ids that those screens read. OptionToggle
 * turns a checkbox state into an updated form field.
 */
package beldavo

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.beldavo.ClosedLoopEventsScreen
import app.beldavo.MainScreen
import app.beldavo.TicketGroupsScreen
import app.beldavo.TicketsListScreen
import app.closedloop2.BeldaVoLink
import app.closedloop2.NeedsAuthNavigation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity
import com.dallaza.android.feature.valmevex.BeldaVoRoute
import options.OptionForm

fun NavGraphBuilder.dorsaVelRouter(
    activity: BeldaVoFlowPreparationActivity,
    navController: NavHostController,
) {
        composable("main") {
            MainScreen(
                activity.viewModel,
                { navController.navigate(BeldaVoRoute.TicketsListRoute.buildTicketsListRoute(activity.ticketProvider, activity.selectorId, activity.secondarySelectorId, activity.eventId)) },
                { navController.navigate("eventsList") },
                NeedsAuthNavigation(navController, activity.ticketProvider, activity.originalUrl.orEmpty()),
                listener = {
                    activity.finish()
                },
                intent = DorsaVelInitAction(activity, navController),
            )
        }
        // ticketProvider and selectorId are required path segments, while secondarySelectorId and
        // eventId are nullable query parameters, so the route still matches when either is left
        // out.
        composable(
            "ticketsList/{ticketProvider}/{selectorId}?secondarySelectorId={secondarySelectorId}&eventId={eventId}",
            arguments = listOf(
                navArgument("ticketProvider") { type = NavType.StringType },
                navArgument("selectorId") { type = NavType.StringType },
                navArgument("secondarySelectorId") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("eventId") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            // The back icon pops the stack and finishes the activity only when there is nothing
            // left to pop, for example when this was the first screen shown.
            TicketsListScreen(
                sellIntentLauncher = SellIntentLauncher(activity),
                navigationIcon = { if (!navController.popBackStack()) activity.finish() },
            ) {
                activity.finish()
            }
        }
        composable("eventsList") {
            ClosedLoopEventsScreen(
                activity.viewModel,
                BeldaVoLink(navController, activity.ticketProvider, activity.selectorId),
                { navController.navigate("unsellableTickets") },
                DorsaVelStartAction(activity, navController),
            )
        }
        composable("unsellableTickets") {
            TicketGroupsScreen(activity.viewModel, DorsaVelStartAction(activity, navController))
        }

        // Routes contributed by the ticket-provider specific flows
        val navigationManager = activity.dorsaVelConfig
        val dorsaVelAction = DorsaVelAction(activity)
        val dorsaVelSetup = DorsaVelSetupAction(activity, navController)
        // mapNotNull drops handlers whose createComposable returns null. Each remaining one
        // becomes a destination with its own route, arguments and content. All of them share one
        // action instance and one setup instance.
        navigationManager.handlers.mapNotNull { item ->
            item.value.get().createComposable(
                action = dorsaVelAction,
                setupAction = dorsaVelSetup,
            )
        }.forEach {
            composable(
                route = it.route,
                arguments = it.arguments,
                content = it.content
            )
        }
    }

/**
 * Callback for a checkbox bound to one form field. Each toggle passes a copy of the field to
 * onChange with its error cleared.
 */
class OptionToggle(
    val onChange: (OptionForm.Field) -> Unit,
    val field: OptionForm.Field,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unchecking clears the selection
        val option = if (checked) field.option else null
        // presentIfNotNull gives Absent for null, so unchecking sends an absent selection.
        onChange(field.copy(error = null, selection = Optional.presentIfNotNull(option)))
    }
}
