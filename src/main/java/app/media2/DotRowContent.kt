/*
 * Registers itemCount lazy items on the given LazyListScope. Each item is rendered by a new
 * DotItemContent that receives the shared selectedIndex, count and click callback, plus its own
 * index.
 */
package app.media2

import androidx.compose.foundation.lazy.LazyListScope

class DotRowContent(
    val selectedIndex: Int,
    val itemCount: Int,
    val onItemClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(tracer: LazyListScope) {
        // These locals copy the properties so the item lambda captures plain values instead of
        // referencing this.
        val selectedIndex = this@DotRowContent.selectedIndex
        val itemCount = this@DotRowContent.itemCount
        val onItemClick = this@DotRowContent.onItemClick
        tracer.items(
            count = itemCount,
            itemContent = { i -> DotItemContent(
                selectedIndex,
                itemCount,
                onItemClick
            )(this, i) }
        )
    }
}
