/*
 * Draws one pager page: the Default grid size stacks several consecutive item indices vertically,
 * while every other size passes the page number straight to content as one item index.
 */
package app.event.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LocalSolarSize

@Composable
fun CarouselPageContent(
    page: Int,
    state: TileGridSize,
    pageCount: Int,
    content: @Composable (index: Int) -> Unit
) {
    when (state) {
        TileGridSize.Default -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalSolarSize.current.carouselItemSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                // If pageSize were 3 with 7 items, page 2 would give first 6 and last min(6, 8) =
                // 6, so only index 6 is drawn.
                val firstVisibleIndex = page * state.pageSize
                val lastVisibleIndex = minOf(pageCount - 1, firstVisibleIndex + (state.pageSize - 1))
                (firstVisibleIndex..lastVisibleIndex).forEach {
                    content(it)
                }
            }
        }

        else -> {
            content(page)
        }
    }
}
