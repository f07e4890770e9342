/*
 * Fills a lazy list scope as a function object; the order of the item calls is the on-screen
 * order. A header, a titled section and a section item come first. Then comes either grouped and
 * single product rows for the selected tab, or a single organizer brand item. The info item and
 * the event list items always close the list.
 */
package app.organizer.shop

import com.dallaza.android.core.model.event.TeltaRia
import app.organizer.GroupedProductItem
import app.organizer.ProductListItemContent
import app.dateformat.RelativeDateFormatter
import app.eventlist.EventListController.EventListFilters
import app.eventlist.addEventItems
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class ShopContentLambda(private val useGroupedLayout: Boolean, private val ticketShopState: TeltaRiaViewModel.TicketShopState, private val screenState: TeltaRiaViewModel.TicketShopUiState.ScreenState, private val dateFormatter: RelativeDateFormatter, private val onProductRowTapped: (singleProductGuid: TeltaRia.SingleProduct, position: Int) -> Unit, private val onOpenGroupedProducts: (groupedProductGuid: TeltaRia.GroupedProduct, position: Int) -> Unit, private val filters: EventListFilters, private val onFilterChanged: (filters: EventListFilters) -> Unit, private val onLoadMore: (Any?, Any?) -> Unit, private val onBack: () -> Unit, private val onTicketShopClosed: () -> Unit, private val onBackToFilters: (EventListFilters?) -> Unit, private val onEventTapped: () -> Unit, private val onRetry: (vertical: EventListFilters) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ShopItemContent(screenState, dateFormatter)
        }
        scope.item(content = ShopComposables.itemComposable)
        scope.item {
            ShopSectionItem(ticketShopState, screenState, onBackToFilters)
        }
        if (useGroupedLayout) {
            val event = screenState.event
            // Brand logo first, then the event header image, then the event image.
            val logoUrl = screenState.organizerBrand?.logoUrl.takeUnless { it.orEmpty().isEmpty() } ?: event.headerImageUrl ?: event.imgUrl
            // Tab index 0 picks the entrance lists; any other index picks the non-entrance ones.
            val groups = if (ticketShopState.selectedTabIndex == 0) event.entranceGroupedProducts else event.nonEntranceGroupedProducts
            val singles = if (ticketShopState.selectedTabIndex == 0) event.entranceTypes else event.nonEntranceTypes

            // Groups with no products are dropped; null or fully empty groups emit no rows.
            groups.orEmpty().filter { it.products.isNotEmpty() }.let { groupList ->
                if (groupList.isNotEmpty()) {
                    // Rows are keyed by id, and lazy list keys must be unique across every item in
                    // this scope, single products included.
                    scope.items(
                        items = groupList,
                        key = { it.id }
                    ) { groupedProduct ->
                        GroupedProductItem(logoUrl, groupedProduct, onOpenGroupedProducts, dateFormatter)
                    }
                }
            }

            // A null singles list emits nothing; an empty one adds no rows.
            singles?.let { singleList ->
                scope.items(
                    items = singleList,
                    key = { it.id }
                ) { singleProduct ->
                    ProductListItemContent(logoUrl, singleProduct, onProductRowTapped, dateFormatter)
                }
            }
        } else {
            // Without the grouped layout, no product rows are emitted, only this brand item.
            scope.item {
                OrganizerBrandItem(onEventTapped)
            }
        }
        scope.item {
            ShopInfoItem(screenState, onRetry)
        }
        // Event items are appended after the info item and receive the filter, paging and
        // navigation callbacks.
        addEventItems(
            scope,
            filters,
            onFilterChanged,
            onLoadMore,
            onBack,
            onTicketShopClosed
        )
    }
}
