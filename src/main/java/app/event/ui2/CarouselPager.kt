/*
 * Lays out count items in a horizontal pager. PageCountProvider and PagerItemSize derive the page
 * count and page width from the TileGridSize, and CarouselPageContent fills each page. When
 * onPageChange is given, a LaunchedEffect runs CarouselPageSync to report newly visible item
 * indices. The visible range is remembered across recompositions, so the same items are not
 * reported again on a later emission.
 */
package app.event.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import theme.LocalSolarSize

@Composable
fun CarouselPager(
    modifier: Modifier = Modifier,
    count: Int,
    size: TileGridSize = TileGridSize.Default,
    onPageChange: ((Int) -> Unit)? = null,
    content: @Composable (index: Int) -> Unit
) {
    val pageCountProvider = remember(count, size) { PageCountProvider(count = count, size = size) }
    val pagerState = rememberPagerState(pageCount = pageCountProvider)
    val deviceWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(size.span)
    )

    if (onPageChange != null) {
        // remember has no keys, so the last reported range outlives restarts of the effect below
        // and can filter indices from its first emission.
        val visiblePageRange = remember { mutableStateOf<Pair<Int, Int>?>(null) }
        val currentOnPageChange = rememberUpdatedState(onPageChange)
        // Restarted when count or size changes; the callback is always the latest one.
        LaunchedEffect(pagerState, count, size) {
            CarouselPageSync(
                pagerState = pagerState,
                state = size,
                pageCount = count,
                onPageChange = { currentOnPageChange.value(it) },
                visibleRange = visiblePageRange
            )
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        contentPadding = PaddingValues(horizontal = LocalSolarSize.current.carouselPagerPadding),
        pageSize = PagerItemSize(size)(deviceWidth.dp, count),
        pageSpacing = LocalSolarSize.current.carouselItemSpacing,
        verticalAlignment = Alignment.Top,
        flingBehavior = flingBehavior,
        beyondViewportPageCount = kotlin.math.ceil(count.toDouble() / size.pageSize).toInt(),
        pageContent = {
            CarouselPageContent(
                page = it,
                state = size,
                pageCount = count,
                content = content
            )
        }
    )
}
