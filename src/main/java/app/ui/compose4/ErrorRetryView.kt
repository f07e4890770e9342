/*
 * Shows the screen scaffold titled with the payouts title string, passing onRetry as its back
 * action.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

@Composable
fun ErrorRetryView(
    onRetry: () -> Unit,
) {
    ScreenScaffold.screen(
        title = stringResource(R.string.payouts_title),
        onBack = onRetry,
    )
}
