/*
 * Shows who sold a listed ticket: the seller's avatar, a localized heading, the seller name placed
 * into a user-name template, and an optional caption with the listing date.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.dateformat.DateFormatter
import app.eventdetail.TextRow
import app.ui.leading.Label
import app.ui.leading.Variant
import com.dallaza.android.core.model.tickets.OwnedTicket

internal class SellerNameItem(
    private val ticket: OwnedTicket,
    private val sellerName: String,
    private val dateFormatter: DateFormatter
) {
    @Composable
    fun LazyItemScope.Content() {
        TextRow(
            modifier = Modifier
                .testTag("SellerNameInfo"),
            leading = Variant.Avatar(url = ticket.sellerAvatarUrl),
            title = stringResource(id = R.string.sellers_name),
            subtitle = stringResource(
                id = plaatodotapp.features.tickets.R.string.user_name_template,
                sellerName
            ),
            label = ticket.purchasedAt?.let { listingTime ->
                stringResource(
                    id = R.string.tickets_listing_date_template,
                    dateFormatter.formatDateTime(
                        relative = false,
                        dateTime = listingTime,
                        includeTime = false
                    )
                ).let { Label.Caption(it) }
            }
        )
    }
}
