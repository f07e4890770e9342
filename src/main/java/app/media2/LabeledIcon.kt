/*
 * Draws a circular image with an optional round action button pinned over its bottom-right corner,
 * inside a Column. The label string is what gets passed to GlideImage as the image model, and no
 * text is drawn. The button appears only when onClick is given. Its background, border and icon
 * tint come from the Solar color scheme.
 */
package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImage
import app.ui.R
import theme.SolarCompositionLocals

@Composable
fun LabeledIconButton(
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    iconSize: Int = 120
) {
    Column(
        modifier = modifier
    ) {
        Box {
            // iconSize is read as dp. The default of 120 gives a 120dp circle, and that circle
            // sets the size of the enclosing Box.
            GlideImage(
                model = label,
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp).clip(CircleShape),
                contentScale = ContentScale.Fit,
                loadingPlaceholder = R.drawable.image_placeholder,
                previewPlaceholder = R.drawable.image_placeholder
            )
            // The action button is only shown when a click handler is given.
            if (onClick != null) {
                val colors = SolarCompositionLocals.LocalSolarColorScheme.current
                // The button is aligned to the bottom end and then shifted 8dp right and down.
                // With a 120dp image, the 40dp button spans 88dp to 128dp on each axis and extends
                // past the image edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .offset(8.dp, 8.dp)
                        .clip(CircleShape)
                        .background(colors.background)
                        .border(1.dp, colors.border, CircleShape)
                ) {
                    IconButton(
                        onClick = onClick,
                        modifier = Modifier.size(40.dp)
                    ) {
                        // The 24dp icon sits centered inside the 40dp touch target.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_placeholder),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).align(Alignment.Center),
                            tint = SolarCompositionLocals.LocalSolarColorScheme.current.icon
                        )
                    }
                }
            }
        }
    }
}
