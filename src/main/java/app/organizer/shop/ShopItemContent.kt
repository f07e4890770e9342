/*
 * Renders one shop list item inside a lazy list: a section spacer followed by the organizer header
 * built from branding and the screen state.
 */
package app.organizer.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import branding.BrandingConfig
import components.ShopSectionSpacer
import header.OrganizerShopHeader

@Composable
fun LazyItemScope.ShopItemContent(
    state: TicketShopViewModel.TicketShopUiState.ScreenState,
    branding: BrandingConfig,
) {
    ShopSectionSpacer()
    OrganizerShopHeader(branding, state)
}
