/*
 * Shows a warning string as a padded warning banner within a lazy list item. The title is a fixed
 * string resource and the given text is the subtitle.
 */
package app.ui.actions2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

@Composable
fun LazyItemScope.WarningItem(warning: String) {
    Banner(
        modifier = Modifier.padding(16.dp),
        title = stringResource(R.string.warning_item_title),
        subtitle = warning,
        style = BannerStyle.Warning,
    )
}
