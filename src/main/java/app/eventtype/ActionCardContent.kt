/*
 * Draws an error-state message with a title and a single enabled button whose tap runs the click
 * callback passed in at construction; calling the instance as a function renders it.
 */
package app.eventtype

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import status.ErrorState
import app.ui.status.ErrorStateView
import button.ButtonProps
import ui.button.ButtonState

class ActionCardContent(private val onClick: () -> Unit) {

    @Composable
    internal operator fun invoke() {

        ErrorState(
            title = stringResource(2132017787),
            action = ErrorStateView.ButtonActions(
                ButtonProps(
                    state = ButtonState.Enabled,
                    text = stringResource(2132017413),
                    onClick = onClick
                )
            ),
        )
    }
}
