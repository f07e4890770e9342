/*
 * Shows the given message in a Banner with the Warning style.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.ui.banner.BannerStyle
import app.ui.banner.Banner

@Composable
internal fun UploadWarningContent(message: String) {
    Banner(
        text = message,
        style = BannerStyle.Warning
    )
}
