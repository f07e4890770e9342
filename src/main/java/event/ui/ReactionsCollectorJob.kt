/*
 * Suspends while collecting the view model's events until the calling coroutine is cancelled, and
 * routes each event through ReactionsFlowCollector.
 */
package event.ui

import social.Reaction as Reaction2

suspend fun collectReactions(
    viewModel: ReactionsViewModel,
    onReactionsChanged: (List<Reaction2>) -> Unit,
    onProfileMissing: () -> Unit,
) {
    viewModel.events.collect(ReactionsFlowCollector(onReactionsChanged, onProfileMissing))
}
