package com.dallaza.android.feature.conversations.ui.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import effects.CollectSideEffects
import app.sell.payout.ConversationStartHandler
import lambdas.FragmentCloseLambda

@Composable
internal fun StartConversationFragment.StartConversationContent(uiState: State<StartConversationViewModel.UiState>) {
    CollectSideEffects(
        events = viewModel.events,
        onEvent = remember(this) {
            ConversationStartHandler(startConversationFragment = this@StartConversationContent)
        },
    )
    render(
        state = uiState.value,
        onClose = remember(this) { FragmentCloseLambda(this@StartConversationContent) },
    )
}
