/*
 * Shows a generic error banner as one row of a lazy list, with a text action that calls the
 * onRetry callback given at construction.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle

class ErrorItemContent(
    private val onRetry: () -> Unit
) {

    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
    ) {
        with(receiver) {
            // Padding on the start, top and end edges, with none at the bottom, spaces the banner
            // from the row above; tapping the text action runs onRetry.
            Banner(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = stringResource(R.string.weshare_error_generic),
                subtitle = stringResource(R.string.payouts_error_body),
                style = BannerStyle.Error,
                action = BannerItem.Text(
                    text = stringResource(R.string.weshare_error_try_again),
                    onClick = onRetry,
                )
            )
        }
    }
}
