/*
 * Adds the rows of a raffle details sheet to a lazy list in a fixed order: listing details, what
 * the user gets, how it works, then optional quantity, sign-up hint and error rows. It is an
 * extension on LazyListScope rather than a composable, so every stringResource and LocalContext
 * read happens inside an item lambda, where composition is available. Three nullable inputs and
 * one flag decide whether their item exists at all. No item has a key, so an optional row that
 * appears shifts the positions of every row after it. onAction is wired only to the info button
 * beside the ticket row.
 */
package raffle2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.raffle.ui.RaffleIconText
import com.dallaza.android.raffle.ui.RaffleInfoRow
import com.dallaza.android.raffle.ui.RaffleTextBlock

/**
 * Items of the raffle details list.
 */
fun LazyListScope.RaffleLazyColumn(
    showBadge: Boolean,
    quantity: Int?,
    onAction: () -> Unit,
    status: String,
    errorMessage: Int?,
    subheader: String,
    subHeader2: String?,
    infoText: String,
    extraInfoText: String,
    detailsCaption: String,
    footerTitle: String,
    footerText: String
) {
    // This is the leading gap before the first heading, and the same spacer separates each later
    // section.
    item { Spacer(Modifier.height(Dimensions.gapSmall)) }

    item {
        SheetText(
            text = stringResource(R.string.solaruikit_ts_raffle_listing_details_title),
            type = BodyType.Large,
            emphasis = Emphasis.Default
        )
    }

    item {
        RaffleInfoRow(imageDrawable = R.drawable.solaruikit_tag_fill, text = subheader)
    }

    // When subHeader2 is null the row is left out entirely, so every following item moves up one
    // position.
    if (subHeader2 != null) {
        item {
            RaffleInfoRow(
                imageDrawable = R.drawable.solaruikit_ticket_fill,
                text = subHeader2
            )
        }
    }

    item {
        RaffleInfoRow(imageDrawable = 2131231159, text = infoText)
    }

    item {
        RaffleInfoRow(imageDrawable = 2131231501, text = extraInfoText)
    }

    item { Spacer(Modifier.height(Dimensions.gapSmall)) }

    item {
        SheetText(
            text = stringResource(R.string.solaruikit_ts_raffle_listing_details_you_ll_get),
            type = BodyType.Large,
            emphasis = Emphasis.Default
        )
    }

    // In the ticket row, the weighted RaffleInfoRow takes whatever width is left after the 20 dp
    // info button and the 16 dp trailing spacer.
    item {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            RaffleInfoRow(modifier = Modifier.weight(1f), text = stringResource(R.string.solaruikit_ts_raffle_listing_details_ticket_text), description = null, caption = status)
            // Tapping the icon passes onAction straight through as the click handler, without
            // wrapping it.
            IconButton(onClick = onAction, modifier = Modifier.size(20.dp)) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
            Spacer(modifier = Modifier.size(16.dp))
        }

    }

    // Shows detailsCaption as the caption under a fixed text and description.
    item {
        RaffleInfoRow(
            text = stringResource(2132019113),
            description = stringResource(2132019114),
            caption = detailsCaption
        )
    }

    item { Spacer(Modifier.height(Dimensions.gapSmall)) }

    item { SheetText(text = stringResource(R.string.solaruikit_ts_raffle_listing_details_how_it_works), type = BodyType.Large, emphasis = Emphasis.Default) }

    // This is the body of the how-it-works section, filled from footerTitle and footerText.
    item { RaffleTextBlock(footerTitle, footerText) }

    // Ticket quantity
    if (quantity != null) {
        item {
            // getQuantityString chooses the plural form from quantity and also uses it as the
            // format argument, so 1 and 3 can get different wording while both show the number.
            val quantityText = LocalContext.current.resources.getQuantityString(R.plurals.component_ts_upgrade_ticket_quantity, quantity, quantity)
            RaffleInfoRow(imageDrawable = R.drawable.solaruikit_clipboard_text_fill, text = quantityText)
        }
    }

    // The sign-up instruction appears only while showBadge is true and uses low emphasis.
    if (showBadge) {
        item {
            RaffleIconText(
                resourceId = R.string.solaruikit_ts_raffle_listing_sign_up_instruction,
                emphasis = Emphasis.Low
            )
        }
    }

    // Error display below raffle
    if (errorMessage != null) {
        // errorMessage is a string resource id passed to RaffleErrorItem, not text; when it is
        // null, the list ends with the previous item.
        item {
            RaffleErrorItem(errorStringResource = errorMessage)
        }
    }

}
