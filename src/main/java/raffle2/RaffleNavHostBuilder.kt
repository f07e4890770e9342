/*
 * Registers two composable destinations, "raffleSummary" and "raffleDetails", on a
 * NavGraphBuilder. Both destinations receive the same activity, raffle id, navigation controller
 * and state holder.
 */
package raffle2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.dallaza.android.raffle.ui.RaffleActivity
import com.dallaza.android.raffle.ui.RaffleOverviewRoute
import com.dallaza.android.raffle.ui.RaffleScreenRoute
import raffle.Raffle

class RaffleNavHostBuilder(
    private val activity: RaffleActivity,
    private val raffleId: String,
    private val navController: NavHostController,
    private val stateHolder: MutableState<Raffle?>
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Both routes share one MutableState instance, so either screen sees any Raffle written to
        // it by the other.
        navGraphBuilder.composable("raffleSummary") {
            RaffleScreenRoute(activity, raffleId, navController, stateHolder)
        }
        navGraphBuilder.composable("raffleDetails") {
            RaffleOverviewRoute(activity, raffleId, navController, stateHolder)
        }
    }
}
