/*
 * Route composable showing RaffleDetails for one raffle. It reuses the activity's tracking sinks
 * and view model, so the details share loaded state with the other screens. The back action and
 * the price-breakdown action are remembered, and the breakdown action is built over the shared
 * raffle state holder.
 */
package com.dallaza.android.raffle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import raffle.Raffle
import screens.RaffleDetailsOpener
import screens.RaffleStateUpdater

@Composable
internal fun RaffleOverviewRoute(
    activity: RaffleActivity,
    raffleId: String,
    navController: NavHostController,
    stateHolder: MutableState<Raffle?>,
) {
    val orwell = activity.orwell
    val viewModel: RaffleViewModel = activity.viewModel
    val detailsOpener = remember(activity, navController) {
        RaffleDetailsOpener(activity, navController)
    }
    // Keyed only on activity, so a different stateHolder passed on a later recomposition is not
    // picked up.
    val updateState = remember(activity) {
        RaffleStateUpdater(stateHolder, activity)
    }
    RaffleDetails(
        perUserRaffleId = raffleId,
        tracking = orwell,
        navigateBack = detailsOpener,
        onShowPriceBreakdown = updateState,
        viewModel = viewModel
    )
}
