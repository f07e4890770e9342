/*
 * Connects the fragment's view model to its UI: it turns OpenConversation events into navigation
 * and hands the current state to render together with a close action.
 */
package com.dallaza.android.feature.conversations.ui.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import ui.compose.util.CollectSideEffects
import androidx.navigation.fragment.findNavController
import app.conversations.start.ConversationNavAction
import com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel.StartConversationEvent.OpenConversation
import lambdas.FragmentCloseLambda

@Composable
internal fun StartConversationFragment.StartConversationContent(uiState: State<StartConversationViewModel.UiState>) {
    // Keyed on the fragment, so the collector lambda is not rebuilt on each recomposition; other
    // event types are ignored.
    CollectSideEffects(
        sideEffectFlow = viewModel.events,
        collector = remember(this) {
            { event -> if (event is OpenConversation) findNavController().navigate(ConversationNavAction(event.conversationId)) }
        },
    )
    // The close callback is also remembered per fragment, which keeps the argument passed to
    // render the same across recompositions.
    render(
        state = uiState.value,
        onClose = remember(this) { FragmentCloseLambda(this@StartConversationContent) },
    )
}
