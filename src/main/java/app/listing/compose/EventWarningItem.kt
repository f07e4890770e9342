/*
 * Shows an event warning as a warning-styled lazy-list banner with its title and message, plus a
 * link action when the warning has a link.
 */
package app.listing.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.NavigationAction
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.EventWarning

internal class EventWarningItem(private val warning: EventWarning, private val onLinkClick: (String, openInBrowser: Boolean) -> Unit) {
    /**
     * The link action is kept across recompositions until the callback or the link changes; a
     * warning without a link gets an empty action.
     */
    @Composable
    fun LazyItemScope.Content() = Banner(
        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
        title = warning.title,
        description = warning.message,
        style = BannerStyle.Warning,
        action = warning.link?.let { l ->
            remember(onLinkClick, l) { BannerItem.Text(l.text, NavigationAction(onLinkClick, l)) }
        } ?: BannerItem.Empty
    )
}
