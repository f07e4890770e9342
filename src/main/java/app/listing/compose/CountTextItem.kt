/*
 * Shows an info banner, padded 16dp horizontally and at the bottom, whose title is a string
 * resource formatted with the count.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

class CountTextItem(
    private val count: Int?,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The count goes straight into the resource as its format argument, null included.
        Banner(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            title = getString(R.string.checkout_step_6_count_advice_new, count),
            style = BannerStyle.Info,
        )
    }
}
