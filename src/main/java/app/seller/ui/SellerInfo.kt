/*
 * Builds the seller panel: SellerDetails shows the seller's avatar card, then a column of badge
 * rows chosen from the listing's seller fields, with SoldCountBadge and AccountAgeBadge supplying
 * the sales and account-age rows. Whether the sales row appears, and its place, depends on whether
 * accountAge is present and soldCount is positive. The phone and friends rows appear only when
 * their fields allow. The big-seller explanation callback is handed down to the sales row, which
 * attaches it as a button only for big sellers.
 */
package app.seller.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.n
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cover.CoverImage
import app.cover.EventModelCore
import app.cover.ItemCard
import app.cover.Maintenance
import app.eventdetail.TextRow
import app.events.support.ListFactory
import app.braredor.OrganizerSection
import app.ui.Spacer
import app.ui.button.ButtonProps
import app.ui.leading.AccessConfig
import app.ui.leading.Variant
import app.ui2.withSemantics
import com.dallaza.android.core.model.SaleListing

/**
 * One row with a person icon in the success style and the account age text as its tail.
 */
@Composable
fun AccountAgeBadge(accountAge: String) {
    TextRow(
        display = Variant.Icon(icon = R.drawable.ic_person, type = AccessConfig.Success),
        tail = accountAge,
    )
}

@Composable
fun SellerDetails(seller: SaleListing.Seller, onShowBigSellerExplanation: () -> Unit) {
    OrganizerSection {
        Column(modifier = Modifier.withSemantics(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ItemCard(
                maintenance = Maintenance.PLAIN,
                modelCore = EventModelCore.BOTTOM_SHEET,
                image = CoverImage.Avatar(avatarUrl = seller.avatarUrl),
                title = seller.firstname,
            )

            // With accountAge present and soldCount 3, the sales row comes first and the age row
            // second; with accountAge present and soldCount 0, only the age row shows; with
            // accountAge null, the sales row shows whatever the count, giving the no-sales text at
            // 0.
            seller.accountAge?.let {
                if (seller.soldCount > 0) {
                    SoldCountBadge(seller, onShowBigSellerExplanation)
                    AccountAgeBadge(accountAge = it)
                } else {
                    AccountAgeBadge(accountAge = it)
                }
            } ?: SoldCountBadge(seller, onShowBigSellerExplanation)

            // Shown only when the seller's phone is marked verified.
            if (seller.phoneVerified) {
                TextRow(
                    display = Variant.Icon(icon = R.drawable.ic_ok, type = AccessConfig.Success),
                    tail = stringResource(R.string.phone_verified),
                )
            }

            (seller.friendsCount ?: 0).takeIf { it.toInt() > 0 }?.let {
                // A null friendsCount counts as 0, and the row appears only for a positive count,
                // which picks the plural form and also fills it; for 5 friends, the form for 5 is
                // shown with 5 in it.
                TextRow(
                    display = Variant.Icon(icon = R.drawable.ic_crowd, type = AccessConfig.Success),
                    tail = stringResource(R.string.connections_title),
                    body = pluralStringResource(
                        R.plurals.num_facebook_friends,
                        it.toInt(),
                        it.toInt(),
                    ),
                )
            }

            Spacer(modifier = Modifier.n(64.dp))
        }
    }
}

@Composable
fun SoldCountBadge(seller: SaleListing.Seller, onShowBigSellerExplanation: () -> Unit) {
    // A positive count is used both as the plural quantity and as its argument; zero or below
    // falls back to the no-sales string.
    val body = when {
        seller.soldCount > 0 -> LocalContext.current.resources.getQuantityString(
            R.plurals.sold_tickets_count,
            seller.soldCount,
            seller.soldCount,
        )
        else -> stringResource(R.string.this_seller_does_not_have_sales_yet)
    }

    // The button list is built on every call, but it is passed to the row only when the seller is
    // a big seller.
    val buttons = ListFactory.singletonList(
        ButtonProps(
            text = stringResource(R.string.big_seller_cta_title),
            onClick = onShowBigSellerExplanation,
        ),
    )

    TextRow(
        display = Variant.Icon(icon = R.drawable.ic_ticket_discount, type = when {
            // The icon takes the success style only for a positive sold count and has no type
            // otherwise.
            seller.soldCount > 0 -> AccessConfig.Success
            else -> null
        }),
        tail = body,
        buttons = if (seller.bigSeller) buttons else null,
    )
}
