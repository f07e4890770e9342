/*
 * Draws a card-like section with a 40 dp remote image beside a title, an optional secondary
 * explanation and an optional small button. An optional icon button can also sit in the top-end
 * corner. popupPosition chooses between an inline card with a 1 dp border and a floating card with
 * shadow, clipping and an elevated background. In dark theme the floating card drops the border
 * and layers the overlay color instead. imageSource decides the image's clip shape and
 * placeholder, and all colors, radii and text styles come from the Solar composition locals.
 */
package app.sectionui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.image.RemoteImage
import app.ui.LocalSolarBorderRadius
import app.ui.LocalSolarColorScheme
import app.ui.LocalSolarTypography
import app.ui.components.ButtonProps
import ui.button.ButtonVariant
import app.ui.components.SmallButton
import app.ui.isDarkTheme
import app.ui.modifier.shadow

/**
 * There are two separate optional actions. onButtonClick shows the corner icon button and also
 * reserves end padding on the title, while buttonProps shows the SmallButton below the text.
 * Either, both or neither may appear.
 */
@Composable
fun Section(
    modifier: Modifier = Modifier,
    popupPosition: PopupPosition = PopupPosition.INLINE,
    imageSource: ImageSource,
    title: String,
    explanation: String?,
    onButtonClick: (() -> Unit)?,
    buttonProps: ButtonProps?,
    backgroundColor: Color = Color.Transparent,
) {
    val radius = LocalSolarBorderRadius.current
    val typography = LocalSolarTypography.current
    // Only FLOATING counts as a popup; every other PopupPosition value renders inline.
    val isPopup = popupPosition == PopupPosition.FLOATING
    
    // The two backgrounds stack in order, so in dark theme overlayElevated is drawn over
    // backgroundElevated; in light theme the second layer is transparent.
    val sectionModifier = if (isPopup) {
        modifier
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(radius.md)
            )
            .clip(RoundedCornerShape(radius.md))
            .background(LocalSolarColorScheme.current.backgroundElevated)
            .background(
                if (isDarkTheme()) LocalSolarColorScheme.current.overlayElevated else Color.Transparent
            )
    } else {
        // Inline sections keep the caller's modifier unchanged and get only the Surface's border
        // and color.
        modifier
    }

    // Floating sections in dark theme use the overlay instead of an outline.
    val border = if (isPopup && isDarkTheme()) {
        null
    } else {
        BorderStroke(1.dp, LocalSolarColorScheme.current.border)
    }

    // backgroundColor is the Surface's own fill, applied after the modifier chain. For a floating
    // section, a non-transparent value therefore paints over the elevated background.
    Surface(
        modifier = sectionModifier,
        shape = RoundedCornerShape(radius.md),
        color = backgroundColor,
        border = border
    ) {
        // TopEnd alignment lets the optional IconButton overlap the Row's top-end corner instead
        // of taking space in the row layout.
        Box(contentAlignment = Alignment.TopEnd) {
            Row(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Avatars are clipped to a circle and plain images to the small theme radius; the
                // when covers both subclasses of the sealed class.
                val imageShape = when (imageSource) {
                    is ImageSource.Avatar -> CircleShape
                    is ImageSource.Image -> RoundedCornerShape(LocalSolarBorderRadius.current.sm)
                }
                RemoteImage(
                    url = imageSource.url,
                    modifier = Modifier.size(40.dp).clip(imageShape),
                    placeholder = if (imageSource is ImageSource.Avatar) {
                        painterResource(R.drawable.avatar_placeholder)
                    } else {
                        null
                    },
                    fallbackResId = R.drawable.avatar_placeholder
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Keep the title clear of the button in the top end corner.
                        val titleModifier = if (onButtonClick != null) {
                            Modifier.padding(end = 16.dp)
                        } else {
                            Modifier
                        }
                        // fillMaxWidth is chained after the end padding, so the title still spans
                        // the column while its text stops 16 dp short of the end.
                        Text(
                            text = title,
                            modifier = titleModifier.then(Modifier.fillMaxWidth()),
                            style = typography.body
                        )
                        // A null explanation leaves only the title in this column.
                        if (explanation != null) {
                            Text(
                                text = explanation,
                                style = typography.bodyEmphasised.copy(
                                    color = LocalSolarColorScheme.current.textSecondary
                                )
                            )
                        }
                    }

                    if (buttonProps != null) {
                        // The variant is always replaced with PrimaryAlt, whatever buttonProps
                        // carried; its other fields pass through unchanged.
                        SmallButton(
                            props = buttonProps.copy(variant = ButtonVariant.PrimaryAlt)
                        )
                    }
                }
            }

            if (onButtonClick != null) {
                // The content is the shared lambda from IconSingletons, so the icon is the same
                // instance on each recomposition.
                IconButton(
                    onClick = onButtonClick,
                    modifier = Modifier.size(32.dp),
                    content = IconSingletons.iconContent
                )
            }
        }
    }
}
