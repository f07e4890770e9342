package raffle2

import L0.n0_2
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import com.dallaza.android.raffle.ui.RaffleActivity
import com.dallaza.android.raffle.ui.RaffleOverviewRoute
import com.dallaza.android.raffle.ui.RaffleScreenRoute
import n4.X_2
import p4.v_2

/**
 * Builds the two raffle destinations. Both routes share the same activity, raffleId, navController
 * and stateHolder.
 */
class RaffleNavHostBuilder(
    private val activity: RaffleActivity,
    private val raffleId: String,
    private val navController: X_2,
    private val stateHolder: n0_2
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The route string must match what callers navigate to, so "raffleSummary" and
        // "raffleDetails" cannot be renamed on one side only.
        v_2.a(
            navGraphBuilder,
            "raffleSummary",
            null, null, null, null, null,
            composableLambdaInstance(
                1809891888,
                true,
                RaffleScreenRoute(activity, raffleId, navController, stateHolder)
            ),
            254
        )
        v_2.a(
            navGraphBuilder,
            "raffleDetails",
            null, null, null, null, null,
            composableLambdaInstance(
                1173356697,
                true,
                RaffleOverviewRoute(activity, raffleId, navController, stateHolder)
            ),
            254
        )
    }
}
