/*
 * Renders a full-width error banner for a failed event load, with a retry action that hands
 * control back to the caller.
 */
package app.eventlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle

@Composable
internal fun showError(
    error: Exception,
    onRetry: () -> Unit,
) {
    // The subtitle uses the exception's message and falls back to a generic string when that
    // message is null.
    Banner(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(16.dp),
        title = stringResource(R.string.unable_to_load_events_title),
        subtitle = error.message ?: stringResource(R.string.unable_to_load_events_title_generic_error),
        style = BannerStyle.Error,
        action = BannerItem.Text(
            text = stringResource(R.string.retry),
            onClick = onRetry,
        ),
    )
}
