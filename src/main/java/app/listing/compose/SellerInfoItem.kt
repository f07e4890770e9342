/*
 * Draws the seller row of a listing as a lazy-list item, followed by a divider. If the listing
 * carries resale data, it shows one tappable row naming the organizer, and also the seller's first
 * name when that is known. Otherwise it shows a seller summary with a sales count and account age.
 * Taps go to the callbacks, which receive the organizer or the seller involved.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ticket.listing2.ListingDetails
import app.ui.component.ListDivider
import app.ui.component.ListRow
import app.ui.leading.Variant
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.core.model.event.OrganizerResale

/**
 * listing and uiState are both ListingDetails. The branch choice, names and avatars come from
 * listing, while sold count and account age come from uiState.
 */
class SellerInfoItem(
    val listing: ListingDetails,
    val onOrganizerClick: (OrganizerResale?) -> Unit,
    val uiState: ListingDetails,
    val onSeller: (SaleListing.Seller?) -> Unit,
    val onSellerClick: (SaleListing.Seller?) -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        val saleListing = listing.listing
        val seller = saleListing.seller
        val organizer = saleListing.resale
        // The organizer row takes priority: it is used whenever resale data exists, even if a
        // seller is present too.
        if (organizer != null) {
            val firstname = seller?.firstname
            val name = organizer.name
            // A known seller reselling through the organizer is shown by name, otherwise the organizer alone.
            val entry: Pair<String, String?> = if (firstname != null) {
                // For example, with a seller first name, the title uses seller_with_name with that
                // name and the organizer name, and the seller's avatar. With no seller, or a null
                // first name, it falls back to organizer_with_name and the organizer's avatar.
                stringResource(R.string.seller_with_name, firstname, name) to seller?.avatarUrl
            } else {
                stringResource(R.string.organizer_with_name, name) to organizer.avatarUrl
            }
            val label = entry.component1()
            val urlOrNull = entry.component2()
            // The URL may be null, for example when a named seller has no avatar; Variant.Avatar
            // accepts that.
            val variant = Variant.Avatar(urlOrNull)
            val string = stringResource(R.string.organizer_subtitle)

            ListRow(
                leading = variant,
                caption = string,
                title = label,
                onClick = { onOrganizerClick(organizer) },
            )
        } else {
            // With no seller, the avatar URL and first name default to empty strings, so the
            // summary still renders, with a blank name.
            val avatarUrl = seller?.avatarUrl ?: ""
            val firstname = seller?.firstname ?: ""
            val title = stringResource(2132017439, firstname)
            // With no seller, the sold count shows as 0 and the account age stays null.
            val soldCount = uiState.listing.seller?.soldCount ?: 0
            val accountAge = uiState.listing.seller?.accountAge
            val onClick = { onSeller(seller) }
            // The second click is offered only for a seller marked as a big seller. For any other
            // seller, or none, SellerSummary receives null.
            val onBigSellerClick: (() -> Unit)? = if (seller != null && seller.bigSeller) {
                { onSellerClick(seller) }
            } else {
                null
            }

            SellerSummary(avatarUrl, title, soldCount, accountAge, onClick, onBigSellerClick)
        }
        // The divider sits outside both branches, so every form of this item ends with one.
        ListDivider()
    }
}
