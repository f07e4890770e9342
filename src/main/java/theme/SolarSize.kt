package theme

import androidx.compose.ui.unit.Dp

/**
 * Every field is required; SolarSizeDefaults.defaultSize is the instance LocalSolarSize falls back
 * to.
 */
public data class SolarSize(
    val contentPaddingHorizontal: Dp,
    val leftSlotWidth: Dp,
    val topAppBarHeight: Dp,
    val carouselPagerPadding: Dp,
    val carouselItemSpacing: Dp,
    val carouselItemPeekSpace: Dp,
)
