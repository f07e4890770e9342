/*
 * Acts as a LazyListScope builder that declares one lazy item per element of items, each drawn by
 * LazyRowItem with its index and the shared settings.
 */
package app.event.alerts

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowContent(
  private val spacing: Float,
  private val itemContent: ItemContent,
  private val items: ArrayList<*>,
  private val onTap: Function1<*, *>,
  private val showDivider: Boolean,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    val size = items.size
    lazyListScope.items(size) { index ->
      LazyRowItem(spacing, itemContent, items, onTap, showDivider, index)
    }
  }
}
