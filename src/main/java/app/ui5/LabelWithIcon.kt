package app.ui5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors
import theme.LocalSolarTypography

/** Where a label is drawn: ON_IMAGE puts it on a dimmed pill so it stays readable over a picture. */
enum class LabelPlacement {
    ON_IMAGE,
    INLINE,
}

/** A short label with an optional leading icon (app.event.ui2.ListItem draws a tile's tag with it). */
@Composable
fun LabelWithIcon(
    text: String,
    @DrawableRes icon: Int?,
    placement: LabelPlacement,
) {
    val colors = LocalSolarColors.current
    val modifier = if (placement == LabelPlacement.ON_IMAGE) {
        Modifier
            .background(colors.imageOverlay, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    } else {
        Modifier
    }
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        }
        Text(text = text, style = LocalSolarTypography.current.label)
    }
}
