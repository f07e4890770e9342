/*
 * Shows a retry screen: a primary-variant scaffold whose call-to-action button runs onRetry, with
 * a progress bar stacked beneath it in a column.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold
import app.sell.progress.DorsaVelProgressBar

@Composable
fun ErrorRetryContent(onRetry: () -> Unit) {
    Column {
        val title = stringResource(R.string.sell_retry_title)
        ScreenScaffold(
            title = title,
            ctaOnClick = onRetry,
            variant = ContentVariant.PrimaryVariant,
        )
        // Composed after the scaffold, so the column places it below.
        DorsaVelProgressBar()
    }
}
