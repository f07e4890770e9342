/*
 * Top bar for the feedback screen, titled from a string resource; its back action calls onRetry.
 */
package app.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold

@Composable
internal fun FeedbackTopBar(onRetry: () -> Unit) {
    val title = stringResource(R.string.feedback_top_bar_title)
    ScreenScaffold.screen(title = title, onBack = onRetry)
}
