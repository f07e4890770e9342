/*
 * Renders an error banner as a lazy list row, titled with the message and carrying a text action,
 * labelled from a string resource, that runs onClick.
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

class ErrorMessageItem(
    val onClick: () -> Unit,
    val message: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The banner is padded 16dp on every side and styled as an error, like ErrorNoticeItem.
        Banner(
            modifier = Modifier.padding(16.dp),
            style = BannerStyle.Error,
            title = message,
            action = BannerItem.Text(
                text = stringResource(R.string.error_message_item_text),
                onClick = onClick,
            ),
        )
    }
}
