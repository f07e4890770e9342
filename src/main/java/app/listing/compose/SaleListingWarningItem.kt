/*
 * Shows a listing note as a warning-styled lazy-list banner with only a title, taken from the
 * note's value, and no description or action.
 */
package app.listing.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.SaleListing

internal class SaleListingWarningItem(private val message: SaleListing.ListingNote) {
    @Composable
    fun LazyItemScope.Content() = Banner(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
        title = message.value,
        style = BannerStyle.Warning,
    )
}
