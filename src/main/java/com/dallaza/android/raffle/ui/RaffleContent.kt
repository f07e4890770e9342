/*
 * Composable body of the raffle activity: a NavHost starting at "raffleSummary", with its graph
 * from RaffleNavHostBuilder. It also shows a price breakdown whenever the shared raffle state is
 * non-null. That state is created here and passed into the graph builder, so destinations built
 * from it can set the raffle the breakdown reads.
 */
package com.dallaza.android.raffle.ui

import app.checkout.ToggleOrClear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dallaza.android.core.model.id.ID
import raffle.Raffle
import raffle2.RaffleNavHostBuilder

@Composable
internal fun RaffleContent(activity: RaffleActivity, raffleId: String) {
    val state: MutableState<Raffle?> = remember { mutableStateOf(null) }
    val raffle = state.value
    if (raffle != null) {
        val factory = activity.priceBreakdownFactory
        val listingId = ID(raffle.listingId)
        val listingHash = raffle.listingHash
        val onAction = remember {
            // Remembered with no keys, so the same action over this state is kept across
            // recompositions.
            ToggleOrClear(state, 1)
        }
        factory.PriceBreakdown(listingId, listingHash, 1, onAction)
    }
    val navController2 = rememberNavController()
    // Keyed on activity, raffleId and controller, so the graph builder is rebuilt only when one of
    // them changes.
    val setContent: NavGraphBuilder.() -> Unit = remember(activity, raffleId, navController2) {
        RaffleNavHostBuilder(activity, raffleId, navController2, state)
    }
    NavHost(navController = navController2, startDestination = "raffleSummary", builder = setContent)
}
