package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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
    // The icon side and the gap around it that app bars size their navigation icon box from.
    val iconSize: Dp = 24.dp,
    val spacing: Dp = 8.dp,
    // An avatar or a list image fills the leading slot.
    val avatarSize: Dp = leftSlotWidth,
    val imageSize: Dp = leftSlotWidth,
    val horizontalPadding: Dp = contentPaddingHorizontal,
)
