/*
 * Lays out a full-width padded row with an optional leading picture, then caption text in the
 * theme's secondary colour. A Url icon loads through Glide and is clipped to a circle, an Icon
 * draws the checkmark_circle_56 drawable, and no icon leaves only the text.
 */
package ui.footnote

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImage
import com.dallaza.dallaza.R
import theme.LocalSolarColors
import theme.LocalSolarTypography

/**
 * A footnote under a screen's content: an optional icon, then the text. [largeImage] draws the
 * icon at 40 dp instead of 24 dp.
 */
@Composable
fun ScreenFootnote(icon: FootnoteIcon?, largeImage: Boolean, text: String) {
    // Both icon kinds share this modifier, so a Url and an Icon get the same square size; the Url
    // adds its circular clip on top.
    val iconModifier = Modifier.size(if (largeImage) 40.dp else 24.dp)
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (icon) {
            is FootnoteIcon.Url -> GlideImage(model = icon.url, modifier = iconModifier.clip(CircleShape))
            is FootnoteIcon.Icon -> Image(
                painter = painterResource(R.drawable.checkmark_circle_56),
                contentDescription = null,
                modifier = iconModifier,
            )
            // With no icon, the text starts at the row's padded edge, because spacedBy adds gaps
            // only between children.
            null -> Unit
        }
        Text(
            text = text,
            style = LocalSolarTypography.current.caption,
            color = LocalSolarColors.current.textSecondary,
        )
    }
}
