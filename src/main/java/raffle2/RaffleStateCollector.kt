/*
 * Maps each observed raffle list onto the view model's state flow, launching at most one countdown
 * job and choosing win or lose once winners are picked.
 */
package raffle2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.raffle.ui.RaffleViewModel
import com.dallaza.android.raffle.ui.updateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import raffle.Raffle

class RaffleStateCollector(
    private val viewModel: RaffleViewModel
) : FlowCollector<List<Raffle>> {

    override suspend fun emit(value: List<Raffle>) {
        // Only the first item is used, and an empty list counts as no raffle.
        val raffle = value.firstOrNull()
        val raffleFile = raffle?.file
        val stateFlow = viewModel.stateFlow

        when {
            // This is checked first, so an existing but unjoined raffle is closed even when it has
            // no file.
            raffle != null && !raffle.joined -> {
                stateFlow.value = RaffleViewModel.RaffleState.ClosedState
            }

            raffle == null || raffleFile == null -> {
                stateFlow.value = RaffleViewModel.RaffleState.IdleState
            }

            else -> {
                val countDownValue = raffle.countDownValue
                when {
                    // With maxRetries 3, a countdown of 5 sets Countdown; a countdown of 2
                    // launches the job only if none exists, and otherwise falls through to the
                    // winner check.
                    countDownValue != null && countDownValue > viewModel.maxRetries -> {
                        stateFlow.value = RaffleViewModel.RaffleState.Countdown(raffle)
                    }

                    countDownValue != null && countDownValue > 0 && viewModel.job == null -> {
                        val parentContext = viewModel.viewModelScope.coroutineContext
                        // The new Job is a child of viewModelScope's Job, so clearing the view
                        // model cancels it, and storing it in job stops later emissions from
                        // starting another.
                        val job = CoroutineScope(parentContext + Job(parentContext[Job]))
                        viewModel.job = job
                        job.launch { updateState(raffle, viewModel) }
                    }

                    else -> {
                        if (raffleFile.state == "winners_picked") {
                            // job is cancelled but not reset, so the launch branch stays skipped,
                            // and any other file state leaves the state flow unchanged.
                            viewModel.job?.cancel()
                            val participants = raffleFile.winners
                            val isWinner = participants.any { it.id == raffle.loggedInUserPublicId }

                            if (isWinner) {
                                stateFlow.value = RaffleViewModel.RaffleState.Win(raffle)
                            } else {
                                stateFlow.value = RaffleViewModel.RaffleState.Lose(raffle)
                            }
                        }
                    }
                }
            }
        }
    }
}
