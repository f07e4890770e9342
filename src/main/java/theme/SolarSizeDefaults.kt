/*
 * Default sizes; the omitted fields fall to SolarSize's defaults: avatarSize and imageSize 40dp,
 * horizontalPadding 16dp, iconSize 24dp, spacing 8dp.
 */
package theme

import androidx.compose.ui.unit.dp

public object SolarSizeDefaults {
    public val defaultSize: SolarSize =
        SolarSize(
            contentPaddingHorizontal = 16.dp,
            leftSlotWidth = 40.dp,
            topAppBarHeight = 64.dp,
            carouselPagerPadding = 16.dp,
            carouselItemSpacing = 8.dp,
            carouselItemPeekSpace = 8.dp,
        )
}
