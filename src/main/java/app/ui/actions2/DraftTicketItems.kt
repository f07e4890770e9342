/*
 * Holds reusable composable item bodies for a lazy list of draft tickets: a padded warning banner,
 * a spacer placeholder and a divider for default items.
 */
package app.ui.actions2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.divider
import app.media2.DefaultSpacer
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

internal object DraftTicketItems {
    /**
     * The banner's title and subtitle are read from string resources during composition, so they
     * follow the current locale.
     */
    val warningItem: @Composable LazyItemScope.() -> Unit = {
        Banner(
            subtitle = stringResource(R.string.sell_draft_detail_warning_banner),
            title = stringResource(R.string.sell_draft_detail_warning_banner_title),
            style = BannerStyle.Warning,
            modifier = Modifier.padding(16.dp)
        )
    }
    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        DefaultSpacer()
    }
    val defaultItem: @Composable LazyItemScope.() -> Unit = {
        divider()
    }
}
