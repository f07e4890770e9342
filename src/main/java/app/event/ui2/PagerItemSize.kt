/*
 * Computes the carousel's fixed page width, capped at 400, or fills the width for a single
 * one-span page.
 */
package app.event.ui2

import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min
import theme.LocalSolarSize

internal class PagerItemSize(private val state: TileGridSize) {
    @Composable
    operator fun invoke(containerWidth: Dp, pageCount: Int): PageSize {
        if (pageCount == 1 && state.span == 1) return PageSize.Fill
        val rounding = LocalSolarSize.current
        var availableWidth = containerWidth.value - rounding.carouselPagerPadding.value
        availableWidth = (availableWidth - (rounding.carouselItemSpacing.value * state.span))
        // With width 400, padding 16, spacing 8, peek 24 and span 2: (400 - 16 - 16 - 24) / 2 =
        // 172.
        val itemSize = min(400f, (availableWidth - rounding.carouselItemPeekSpace.value) / state.span).dp
        return PageSize.Fixed(itemSize)
    }
}
