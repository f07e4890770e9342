/*
 * A full-screen error state with a top bar and an error body. The body shows a fixed title, the
 * throwable's message as subtitle and one enabled retry button.
 */
package app.beldavo

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import ui.button.ButtonProps
import ui.button.ButtonState

/**
 * The back arrow and the retry button both call action, so the caller decides what leaving this
 * screen does.
 */
@Composable
fun ErrorScreen(error: Throwable, action: () -> Unit) {
    // The retry lambda is remembered with action as its key, so it is rebuilt only when a
    // different action is passed. A null error message passes a null subtitle.
    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(R.string.sell_flow_closed_loop_events_screen_title),
                onBack = action
            )
        },
        content = {
            ErrorState(
                modifier = Modifier.fillMaxSize(),
                title = stringResource(R.string.shared_generic_no_internet_message),
                subtitle = error.message,
                actions = ButtonActions.Primary(
                    ButtonProps(
                        state = ButtonState.Enabled,
                        onClick = remember(action) { { action() } },
                        text = stringResource(R.string.shared_retry_button),
                    )
                )
            )
        },
    )
}
