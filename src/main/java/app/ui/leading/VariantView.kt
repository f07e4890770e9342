/*
 * Renders one Variant centered in a box as wide as the theme's avatar size, branching on the
 * sealed type. Icons draw at 24 dp with a theme tint and an optional access badge. Avatars load
 * through Glide, flags become emoji text, and stylised icons use the shared badge drawer.
 */
package app.ui.leading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImage
import app.support.flagEmoji
import app.ui4.BadgeSize
import app.ui4.drawBadge
import theme.SolarTheme as ThemeLocals
import theme.SolarCompositionLocals

@Composable
fun showVariant(
    variant: Variant,
) {
    // Only the width is fixed, so the height follows whatever content the branch draws.
    Box(modifier = Modifier
        .testTag("LEADING_SLOT_TEST_TAG")
        .width(ThemeLocals.getDimensionsLocal().avatarSize)
        , contentAlignment = Alignment.Center){
        when (variant) {
            is Variant.Icon -> {
                // Plain Box so the badge below can align to the icon's bottom-end corner.
                Box {
                    Icon(
                        painter = painterResource(variant.iconId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = when (variant.tint) {
                            // With no tint requested, the theme's default icon tint is used.
                            null -> ThemeLocals.getColorsLocal().iconTint
                            // Color.Unspecified makes Icon draw the painter's own colors; every
                            // other IconTint value falls to the accent tint.
                            IconTint.Unspecified -> Color.Unspecified
                            else -> ThemeLocals.getColorsLocal().accentTint
                        }
                    )

                    val type = variant.type
                    type?.let {
                        // Auto and Manual each get their own drawable here and their own tint
                        // below; a new AccessConfig value breaks both whens at compile time until
                        // handled.
                        val resource = when (type) {
                            AccessConfig.Auto -> R.drawable.ic_automatic
                            AccessConfig.Manual -> R.drawable.icon_demo_pushnotif
                        }
                        // Small round badge pinned to the bottom-end corner of the icon
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .offset(2.dp, 2.dp)
                                .clip(CircleShape)
                                .background(ThemeLocals.getColorsLocal().badgeBackground)
                                .padding(1.dp)
                        ) {
                            Icon(
                                painter = painterResource(resource),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = when (type) {
                                    // Badge tints are read from the current
                                    // LocalSolarElevationRadius value, not from the colors local
                                    // used above.
                                    AccessConfig.Auto -> SolarCompositionLocals.LocalSolarElevationRadius.current.iconAutomatic
                                    AccessConfig.Manual -> SolarCompositionLocals.LocalSolarElevationRadius.current.iconManual
                                }
                            )
                        }
                    }
                }

            }

            is Variant.Avatar -> {
                // The user icon is the placeholder while loading and the image on error, clipped
                // to a circle at avatar size.
                GlideImage(
                    model = variant.url,
                    modifier = Modifier
                        .size(ThemeLocals.getDimensionsLocal().avatarSize)
                        .clip(CircleShape),
                    contentScale = ContentScale.Fit,
                    loadingPlaceholder = painterResource(R.drawable.icon_user),
                    errorPlaceholder = R.drawable.icon_user
                )
            }

            is Variant.Flag -> {
                // Plain text, so the flag's size follows the current text style rather than the
                // avatar size.
                Text(text = flagEmoji(variant.countryCode))
            }

            is Variant.StylisedIcon -> {
                // Uses the small shared badge with the variant's color, INACTIVE unless set.
                drawBadge(iconId = variant.iconId, size = BadgeSize.SMALL, color = variant.color)
            }
        }
    }
}
