/*
 * Shows a tappable text row with a replay icon and the retry label; tapping it calls onRetry and
 * nothing else.
 */
package app.sell.transferfirst

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.Variant

@Composable
internal fun RetryIconItem(
    onRetry: () -> Unit
) {
    TextRow(
        leading = Variant.Icon(
            R.drawable.ic_replay_36
        ),
        title = stringResource(R.string.process_files_sell_error_retry),
        onClick = onRetry
    )
}
