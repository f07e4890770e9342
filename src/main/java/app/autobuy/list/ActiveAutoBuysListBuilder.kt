/*
 * Builds the lazy-list content for the auto-buy list from a loaded content state. Rows are added
 * in a fixed order: an optional saved-payment footer, then one header, then one row per auto-buy
 * item. The two shared MutableStates drive the footer's expanded and removing flags. Their values
 * are read inside the item, so changes recompose only that item.
 */
package app.autobuy.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.autobuy.list.ActiveAutoBuysViewModel.UiState
import serialization.DeferredSupplier

internal class ActiveAutoBuysListBuilder(
    private val section: UiState.Content,
    private val expandedState: MutableState<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val onItemClick: (ActiveAutoBuyItem, Int) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The footer appears only when a saved method exists and the section is not
        // prepayment-only.
        if (section.savedPaymentMethod != null && !section.onlyPrepayment) {
            lazyListScope.item(content = {
                SavedPaymentFooter(
                    card = section.savedPaymentMethod,
                    onToggleExpand = remember { EventModelCore(expandedState, 0) },
                    onRemoveClick = remember { DeferredSupplier(selectedState, 1) },
                    isExpanded = expandedState.value,
                    isRemoving = selectedState.value
                )
            })
        }
        // Reusing one cached lambda gives the header the same content instance on every rebuild.
        lazyListScope.item(content = ListItemComposables.itemHeaderCache)
        val items = section.items
        // Keying by id.raw keeps each row's identity across reloads. Duplicate raw ids would make
        // the lazy list reject the keys.
        lazyListScope.items(items, key = { it.id.raw }) { item ->
            ItemListContent(onItemClick, item)
        }
    }
}
