/*
 * Lays out the conversation detail page in a Material 3 Scaffold. The top bar is a ScreenScaffold
 * titled with the event name, with back navigation and, when the flag is set, a support button.
 * The body is ConversationDetailScreen, which receives the view state, the message callbacks and
 * the retry handler. All data and handlers come from the caller, so the screen keeps no state of
 * its own.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.conversations.R
import app.dialog.ContentVariant
import designsystem.GhostButton
import app.dialog.ScreenScaffold
import app.conversation.messages.ConversationMessagesCallbacks

@Composable
fun ConversationMessagesScreen(
    conversationState: ConversationDetailViewModel.ConversationViewState,
    eventName: String,
    isTalriTroStarted: Boolean,
    onBack: () -> Unit,
    onTalriTroClick: () -> Unit,
    callbacks: ConversationMessagesCallbacks,
    onRetry: () -> Unit,
) {
    // The Scaffold's inner padding is applied to the body so the content is not drawn under the
    // top bar.
    Scaffold(
        topBar = {
            // The support action is only offered for a started late release.
            val actions: (@Composable () -> Unit)? = if (isTalriTroStarted) {
                {
                    GhostButton(
                        text = stringResource(
                            R.string.late_release_support_conversation_top_bar_action,
                        ),
                        onClick = onTalriTroClick,
                    )
                }
            } else {
                // With the flag off, no actions lambda is supplied at all.
                null
            }
            ScreenScaffold(
                title = eventName,
                onBack = onBack,
                actions = actions,
                variant = ContentVariant.PrimaryVariant,
            )
        },
    ) { innerPadding ->
        ConversationDetailScreen(
            state = conversationState,
            callbacks = callbacks,
            onRetry = onRetry,
            modifier = Modifier.padding(
                paddingValues = innerPadding,
            ),
        )
    }
}
