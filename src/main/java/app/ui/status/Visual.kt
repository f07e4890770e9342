/*
 * Graphics a status view can show: placeholder, loading and empty singletons, an avatar with an
 * optional URL, a size-capped resource image that defaults to 64 dp tall, or an icon.
 */
package app.ui.status

import androidx.annotation.AnyRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class Visual {
    object Placeholder : Visual()

    data class Avatar(val url: String?) : Visual()

    data class Image(@AnyRes val resourceId: Int, val maxWidth: Dp = Dp.Unspecified, val maxHeight: Dp = 64.dp) : Visual()

    data class Icon(@AnyRes val iconId: Int) : Visual()

    object Loading : Visual()

    object Empty : Visual()
}
