package beldavo

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.apollographql.apollo.api.Optional
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity
import options.OptionForm

/**
 * Registers the built-in sell-flow routes first, then any routes added by ticket-provider
 * handlers.
 */
fun NavGraphBuilder.dorsaVelRouter(
    activity: BeldaVoFlowPreparationActivity,
    navController: NavController,
) {
        composable("main") {
            BeldaVoRoute(
                activity.viewModel,
                navController,
                activity.ticketProvider,
                activity.selectorId,
                activity.eventId,
                activity.originalUrl,
                eventSelected = {
                    activity.eventSelectionHandler(it.id)
                },
                initAndStartDorsaVel = { navController.dorsaVelInit() },
            )
        }
        // Path arguments are required; the two query arguments may be left out of the route.
        composable(
            "ticketsList/{ticketProvider}/{selectorId}?secondarySelectorId={secondarySelectorId}&eventId={eventId}",
            arguments = listOf(
                navArgument("ticketProvider") { type = NavType.StringType },
                navArgument("selectorId") { type = NavType.StringType },
                navArgument("secondarySelectorId") {
                    type = NavType.StringType
                    // Lets the route be built without secondarySelectorId, which then arrives as
                    // null.
                    nullable = true
                },
                navArgument("eventId") {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            EventTicketsRoute(
                SellIntentLauncher(activity),
                { if (!navController.popBackStack()) activity.finish() },
            ) {
                // Called as the last lambda argument; it always finishes the activity.
                activity.finish()
            }
        }
        composable("eventsList") {
            BeldaVoEntry(
                activity.viewModel,
                navController,
                activity.ticketProvider,
                activity.selectorId,
                initAndStartDorsaVel = { navController.dorsaVelStartTicketList() },
            )
        }
        composable("unsellableTickets") {
            TeltaRiaRoute(activity.viewModel) {
                when (it) {
                    is UnsellableTicketsAction.SetupSellTickets -> navController.dorsaVelSetup()
                    is UnsellableTicketsAction.StartDorsaVel -> navController.dorsaVelStartTicketList()
                    is UnsellableTicketsAction.NavigateToWebPage -> { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url))) }
                }
                // Makes the handler return Unit whatever value the chosen branch produces.
                Unit
            }
        }

        // Routes contributed by the ticket-provider specific flows
        val navigationManager = activity.ticketProviderCustomNavigationManager
        // One action and one setup lambda are shared by every handler's composable.
        val dorsaVelAction = DorsaVelAction(activity)
        val dorsaVelSetup = { navController.dorsaVelSetup() }
        // Calls get() on each handler once, while the graph is being built.
        navigationManager.handlers.map { item ->
            item.value.get().createComposable(
                dorsaVelAction = dorsaVelAction,
                dorsaVelSetup = dorsaVelSetup,
            )
        }.forEach {
            composable(
                route = it.route,
                arguments = it.arguments,
                content = it.content
            )
        }
    }

class OptionToggle(
    val onChange: (OptionForm.Field) -> Unit,
    val field: OptionForm.Field,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Unchecking clears the selection
        val option = if (checked) field.option else null
        // Any toggle clears the field error; a null option becomes an absent selection.
        onChange(field.copy(error = null, selection = Optional.presentIfNotNull(option)))
    }
}
