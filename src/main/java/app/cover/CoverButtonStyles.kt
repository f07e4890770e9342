/*
 * Holds two ready-made composable lambdas: a tinted icon, and a placeholder card that centres a
 * 32dp icon in a rounded, filled box sized from its width.
 */
package app.cover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.ImageState
import theme.SolarCompositionLocals.LocalSolarBorderRadius

object CoverButtonStyles {

    /**
     * The icon has no content description and is tinted with textSecondary from
     * LocalSolarBorderRadius.
     */
    val primaryButton: @Composable () -> Unit = {
        val painter = painterResource(2131231083)
        val colors = LocalSolarBorderRadius.current
        Icon(painter, null, tint = colors.textSecondary)
    }

    /**
     * Padding comes before aspectRatio, so height follows the padded width: a 300dp slot leaves
     * 288dp, giving 162dp tall. Clip comes before background, so the fill is rounded.
     */
    val secondaryButton: @Composable (ImageState.Placeholder) -> Unit = {
        val colors = LocalSolarBorderRadius.current
        Box(
            Modifier.Companion.fillMaxWidth().padding(horizontal = 6.dp)
                .clip(RoundedCornerShape(20)).background(colors.placeholderBackground)
                .aspectRatio(1.7777778f),
            contentAlignment = Alignment.Companion.Center
        ) {
            val painter = painterResource(2131231158)
            Icon(painter, null, Modifier.Companion.size(32.dp), tint = colors.placeholderIcon)
        }
    }
}
