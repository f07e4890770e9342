/*
 * Shows a warning banner for listing editing, with a text action that calls onAction when tapped.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle

@Composable
private fun LazyItemScope.WarningItem(onAction: () -> Unit) {
    // Unlike WarningItemWithPadding, no modifier is passed, so any spacing comes from Banner
    // itself or the caller.
    Banner(
        title = stringResource(R.string.emu_listing_edit_banner_warning_title),
        message = stringResource(R.string.emu_listing_edit_banner_warning_description),
        style = BannerStyle.Warning,
        action = BannerItem.Text(
            text = stringResource(R.string.select_goal_bottomsheet_title_goals_and_ambitions),
            onClick = onAction,
        ),
    )
}
