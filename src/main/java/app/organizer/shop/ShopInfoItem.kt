/*
 * Shows the no-ticket-shop empty state inside a subtle card as a lazy list row, and passes the
 * click on to the card's button.
 */
package app.organizer.shop

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.style.Card
import app.ui.style.TextStyleKind

class ShopInfoItem(
    val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Card(
            Modifier
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            TextStyleKind.SUBTLE,
        ) {
            TicketCardContent(onClick)()
        }
    }
}
