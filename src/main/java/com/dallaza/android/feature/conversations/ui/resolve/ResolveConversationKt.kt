/*
 * Renders the form for resolving a conversation: a description, a reason field and a submit
 * button, inside a scaffold with a close bar. The screen keeps no state of its own. The reason
 * text and the loading flag come from UiState, and each edit and tap goes back through the
 * callbacks, so the caller must pass in updated state before the field shows new text.
 */
package com.dallaza.android.feature.conversations.ui.resolve

import androidx.compose.material3.Text
import androidx.compose.material3.Scaffold
import app.dialog.CloseAppBar
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import app.ui.field2.LabeledTextField
import app.ui.field2.InputState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationViewModel.UiState
import theme.SolarTheme
import kotlin.Unit

@Composable
internal fun ResolveConversationScreen(
    description: String,
    state: UiState,
    onClose: () -> Unit,
    onReasonChange: (String) -> Unit,
    onResolve: () -> Unit,
) {
    Scaffold(
        topBar = {
            CloseAppBar(
                title = stringResource(R.string.resolve_title),
                onClose = onClose,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = description,
                style = SolarTheme.typography.body,
            )

            // weight(1f) lets the field fill the height left over by the description and the
            // button, which pushes the button to the bottom. The input state is always Idle, so
            // this field never shows an error.
            LabeledTextField(
                modifier = Modifier.fillMaxWidth().weight(1f),
                label = stringResource(R.string.resolve_reason_label),
                value = state.reason,
                onValueChange = onReasonChange,
                state = InputState.Idle,
            )

            // Loading is checked first, so a request in flight shows Loading even when a reason is
            // filled in. Otherwise the button is Enabled only when the reason has a non-whitespace
            // character: "  " gives Disabled, and "no reply" gives Enabled.
            val buttonState = when {
                state.isLoading -> ButtonState.Loading
                !state.reason.isBlank() && !state.isLoading -> ButtonState.Enabled
                else -> ButtonState.Disabled
            }

            BigButton(
                props = ButtonProps(
                    state = buttonState,
                    text = stringResource(R.string.resolve_submit),
                    onClick = onResolve,
                ),
            )
        }
    }
}
