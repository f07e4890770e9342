/*
 * Lays out the event and ticket detail blocks. EventInfo stacks an organizer row, a divider and a
 * padded text section with the event name, optional subtitle, optional swap icon, description and
 * label. TicketPriceInfo puts EventInfo in a full-width box and follows it with a tappable price
 * row between two dividers. That row's click goes straight to the caller's onShowPriceBreakdown.
 */
package raffle2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.raffle.R
import app.eventdetail.TextRow
import app.eventdetail.divider
import app.ui.leading.Variant
import theme.LocalSolarTypography

@Composable
fun EventInfo(
    avatarUrl: String?,
    organizer: String?,
    quantity: Int?,
    eventName: String,
    subtitle: String?,
    showIcon: Boolean?,
    label: String,
    description: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // A null organizer is formatted as empty text. A null avatarUrl switches the leading slot
        // to the placeholder icon.
        TextRow(
            title = stringResource(R.string.organizer_name, organizer.orEmpty()),
            leading = if (avatarUrl != null) Variant.Avatar(avatarUrl) else Variant.Icon(R.drawable.ic_avatar_placeholder),
            subtitle = if (quantity != null && quantity > 0) {
                // Only a positive quantity takes the plural branch. For example, quantity 3 is
                // passed both as the plural selector and as the format argument. Null, zero or
                // negative quantities fall back to the guest-list text.
                LocalContext.current.resources.getQuantityString(
                    R.plurals.offered_to_ticket_count,
                    quantity,
                    quantity
                )
            } else {
                stringResource(id = R.string.guest_list)
            }
        )
        divider()
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // weight(1f) gives this column all the width left after the optional 24dp icon,
                // which keeps the icon at the row's end.
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = eventName, style = LocalSolarTypography.current.title)
                    subtitle?.let {
                        Text(text = it, style = LocalSolarTypography.current.body)
                    }
                }
                // showIcon is nullable, so only an explicit true shows the swap icon, while null
                // and false both hide it.
                if (showIcon == true) {
                    Image(painter = painterResource(id = R.drawable.swap), contentDescription = null, modifier = Modifier.size(24.dp))
                }
            }
            Text(text = description, style = LocalSolarTypography.current.body)
            Text(text = label, style = LocalSolarTypography.current.body)
        }
    }
}

@Composable
fun TicketPriceInfo(
    avatarUrl: String?,
    organizer: String?,
    quantity: Int?,
    eventName: String,
    subtitle: String?,
    showIcon: Boolean?,
    label: String,
    description: String,
    ticketPrice: String,
    originalTicketPrice: String,
    onShowPriceBreakdown: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.fillMaxWidth()) {
            EventInfo(avatarUrl, organizer, quantity, eventName, subtitle, showIcon, label, description)
        }
        divider()
        // Both prices are formatted into string resources exactly as passed. The row does nothing
        // on click beyond invoking onShowPriceBreakdown.
        TextRow(
            leading = Variant.Icon(R.drawable.ic_price),
            title = stringResource(R.string.price_with_colon, ticketPrice),
            subtitle = stringResource(R.string.original_price_with_colon, originalTicketPrice),
            onClick = onShowPriceBreakdown
        )
        divider()
    }
}
