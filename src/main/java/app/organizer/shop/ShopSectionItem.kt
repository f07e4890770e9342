/*
 * Lets a lazy list row show TicketShopTabs by holding the tab state, screen state and Int click
 * callback and passing them on unchanged when invoked.
 */
package app.organizer.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.organizer.TicketShopTabs
import app.organizer.shop.TicketShopViewModel.TicketShopState
import app.organizer.shop.TicketShopViewModel.TicketShopUiState.ScreenState

class ShopSectionItem(
    val state: TicketShopState,
    val data: ScreenState,
    val onItemClick: (Int) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        TicketShopTabs(state, data, onItemClick)
    }
}
