/*
 * Holds two error-state composables that wrap a placeholder in BackgroundBox and leave every
 * action to callbacks supplied by the caller. ErrorScreen pairs AlertPlaceholder with a retry
 * primary button and a get-help secondary button. HelpScreen pairs CautionPlaceholder with the
 * get-help button alone. Labels are resolved with stringResource during composition.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.states.AlertPlaceholder
import app.ui.states.CautionPlaceholder
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
fun ErrorScreen(onRetry: () -> Unit, onGetHelp: () -> Unit) {
    BackgroundBox {
        AlertPlaceholder(
            buttonConfig = ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(R.string.message_retry),
                    onClick = onRetry
                ),
                secondaryButton = ButtonProps(
                    text = stringResource(R.string.message_get_help),
                    onClick = onGetHelp
                )
            )
        )
    }
}

@Composable
fun HelpScreen(onGetHelp: () -> Unit) {
    BackgroundBox {
        CautionPlaceholder(
            buttonConfig = ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(R.string.message_get_help),
                    onClick = onGetHelp
                )
            )
        )
    }
}
