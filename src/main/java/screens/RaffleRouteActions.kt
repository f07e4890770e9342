package screens

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dallaza.android.raffle.ui.RaffleActivity
import com.dallaza.android.raffle.ui.RaffleViewModel
import raffle.Raffle

/** The raffle page's price row: the page holds the shown raffle, so its price breakdown opens over it (RaffleContent). */
class RaffleStateUpdater(private val stateHolder: MutableState<Raffle?>, private val activity: RaffleActivity) : () -> Unit {
    override fun invoke() {
        stateHolder.value = (activity.viewModel.stateFlow.value as? RaffleViewModel.RaffleState.RaffleHolderState)?.raffle
    }
}

/** The raffle details page's back action: back to the raffle page, or the activity closes when it is the first page. */
class RaffleDetailsOpener(private val activity: RaffleActivity, private val navController: NavController) : () -> Unit {
    override fun invoke() = RaffleActivity.finishWhenDone(activity, navController)
}
