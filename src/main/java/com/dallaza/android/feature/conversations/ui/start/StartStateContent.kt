/*
 * Draws the start screen from UiState. Loading shows a centred spinner, an error shows an error
 * view with a close button, and any other state draws nothing, which is the state left behind
 * while navigation takes over.
 */
package com.dallaza.android.feature.conversations.ui.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.feature.conversations.R

@Composable
internal fun render(
    state: StartConversationViewModel.UiState,
    onClose: () -> Unit,
) {
    // Loading is checked first, so a state with both flags set still shows the spinner.
    if (state.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    } else if (state.showError) {
        // The only action is the close button, which calls onClose; there is no retry.
        ErrorState(
            title = stringResource(R.string.general_something_went_wrong),
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    text = stringResource(R.string.action_close),
                    onClick = onClose,
                ),
            ),
        )
    }
}
