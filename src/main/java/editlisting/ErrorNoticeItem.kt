/*
 * Renders an error-styled banner in a lazy list row, titled with the message and padded 16dp on
 * all sides; unlike ErrorMessageItem it passes no action.
 */
package editlisting

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

class ErrorNoticeItem(
    val message: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Banner(
            modifier = Modifier.padding(16.dp),
            style = BannerStyle.Error,
            title = message,
        )
    }
}
