package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.screen

/**
 * This delegates to screen with the payouts title and the caller's retry callback.
 */
@Composable
fun ErrorRetryView(
    onRetry: () -> Unit,
) {
    screen(
        title = stringResource(R.string.payouts_title),
        onRetry = onRetry,
    )
}
