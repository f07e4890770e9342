/*
 * Shows a warning banner inside a lazy list item, with a text action that calls onAction when
 * tapped. It differs from WarningItem in its string resources and in its padding.
 */
package editlisting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle

@Composable
private fun LazyItemScope.WarningItemWithPadding(onAction: () -> Unit) {
    // The padding has no bottom edge, so the space below the banner is left to whatever follows it
    // in the list.
    Banner(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        title = stringResource(R.string.emu_listing_banner_warning_title),
        message = stringResource(R.string.emu_listing_banner_warning_description),
        style = BannerStyle.Warning,
        action = BannerItem.Text(
            text = stringResource(R.string.emu_listing_banner_warning_goals_and_ambitions),
            onClick = onAction,
        ),
    )
}
