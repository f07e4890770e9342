package app.launcher

import io.reactivex.rxjava3.functions.Action

/**
 * Runs when [TicketsLauncherViewModel] has saved the ticket provider's token: it posts
 * [TicketsLauncherViewModel.loadEvent], on which the launcher opens the tickets screen and closes.
 */
class CloseHandler(private val viewModel: TicketsLauncherViewModel) : Action {
    override fun run() {
        viewModel.loadEvent.postEvent(Unit)
    }
}
