/*
 * Route composable for the main raffle screen, wiring RaffleScreen to the activity's tracking
 * sinks and view model. It adds remembered callbacks for going back, opening the cart, leaving,
 * showing details and showing the price breakdown. Showing details navigates to "raffleDetails" on
 * the same nav controller. Leaving is handed to RaffleLeaveEnqueuer, built from the activity.
 */
package com.dallaza.android.raffle.ui

import app.checkout.RaffleActionRunner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.payout.Envelope
import app.tracking2.TrackingSinks
import raffle.Raffle
import raffle2.RaffleLeaveEnqueuer
import screens.RaffleStateUpdater
import raffle2.RaffleScreen

@Composable
internal fun RaffleScreenRoute(
    activity: RaffleActivity,
    raffleId: String,
    navController: NavHostController,
    stateHolder: MutableState<Raffle?>,
) {
    val orwell = activity.orwell
    val viewModel: RaffleViewModel = activity.viewModel
    val actionRunner = remember(activity, navController) {
        RaffleActionRunner(1, activity, navController)
    }
    val payoutCallback = remember(activity) {
        Envelope(activity, 1)
    }
    val enqueuer = remember(activity) {
        RaffleLeaveEnqueuer(activity)
    }
    // Remembered per nav controller, so the lambda stays stable across recompositions.
    val optionsCallback = remember(navController) {
        { navController.navigate("raffleDetails") }
    }
    // This is a RaffleStateUpdater over the shared raffle state, the same kind the details route
    // passes for its price breakdown.
    val navBuilder = remember(activity) {
        RaffleStateUpdater(stateHolder, activity)
    }
    RaffleScreen(
        user = orwell,
        perUserRaffleId = raffleId,
        navigateBack = actionRunner,
        navigateToCart = payoutCallback,
        onLeaveRaffle = enqueuer,
        onShowDetails = optionsCallback,
        onShowPriceBreakdown = navBuilder,
        viewModel = viewModel
    )
}
