/*
 * Shows a text button that opens the shop's product page; its click handler is a ProductUrlLoader
 * remembered per callback, view model and shop id, so recomposition reuses one instance.
 */
package app.organizer.shop

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID

@Composable
fun ProductLinkContent(
    onUrlClick: (String) -> Unit,
    viewModel: TicketShopViewModel,
    shopId: ID,
) = IconButton(
    onClick = remember(onUrlClick, viewModel, shopId) { ProductUrlLoader(onUrlClick, viewModel, shopId) },
) {
    Text(text = stringResource(R.string.organizer_ticket_shop_item_view_all))
}
