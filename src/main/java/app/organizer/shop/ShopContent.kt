/*
 * Builds the shop's top bar: a titled screen whose content is the product link button and whose
 * back action reports the shown event id.
 */
package app.organizer.shop

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import app.dialog.ScreenScaffold

/**
 * Any state other than ScreenState fails the safe cast, so onBack receives null.
 */
@Composable
fun ShopContent(
    uiState: TicketShopViewModel.TicketShopUiState,
    onBack: (ID?) -> Unit,
    onUrlClick: (String) -> Unit,
    viewModel: TicketShopViewModel,
    shopId: ID,
) = ScreenScaffold.screen(
    title = stringResource(R.string.ticket_shop_name),
    onBack = {
        onBack((uiState as? TicketShopViewModel.TicketShopUiState.ScreenState)?.eventTrackingData?.eventId)
    },
    content = {
        ProductLinkContent(onUrlClick, viewModel, shopId)
    },
)
