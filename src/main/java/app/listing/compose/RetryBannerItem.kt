/*
 * Shows a warning-styled lazy-list banner saying loading failed, with a try-again action that
 * calls the given retry callback.
 */
package app.listing.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle

internal class RetryBannerItem(private val onRetry: () -> Unit) {
    /**
     * Padding of 16 dp at the sides and bottom matches the other banner items here.
     */
    @Composable
    fun LazyItemScope.Content() = Banner(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
        title = getStringResource(R.string.sell_error_loading_title),
        description = getStringResource(R.string.sell_error_loading_subtitle),
        style = BannerStyle.Warning,
        action = BannerItem.Text(title = getStringResource(R.string.try_again), action = onRetry),
    )
}
