/*
 * Shows the given message as the title of a warning-styled banner.
 */
package feature.sell.additionalinfo

import androidx.compose.runtime.Composable
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

@Composable
fun WarningComposable(message: String) {
    Banner(title = message, style = BannerStyle.Warning)
}
