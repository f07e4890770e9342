/*
 * Composable cart rows, each wrapped in OrganizerSection. CartGenericRow draws an icon slot, a
 * title and subtitle column and a price, and adds a remove action unless the row is locked.
 * CartTicketingItemRow keeps an expanded flag and hands it, with its arguments, to
 * CartTicketingItemContent. SellerInfoSection reads the Android context and its resources and
 * forwards them, with every argument except modifier, to CartRowDetailContent. Callers pass in all
 * data and callbacks, and the only state held here is the ticket row's expanded flag.
 */
package app.cart

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dateformat.RelativeDateFormatter
import app.braredor.OrganizerSection
import app.icons.ChevronIcon
import app.signin.getColorsLocal
import app.signin.getTypographyLocal
import app.ui.layout.Spacer
import app.ui.leading.showActionRows
import ui.button.ButtonProps
import com.dallaza.android.core.model.Cart
import java.time.OffsetDateTime

/**
 * Generic cart line: the row is clickable only when an image URI and a click handler are both
 * given, and locked rows hide the remove button and show an extra notice line instead.
 */
@Composable
fun CartGenericRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    imageUri: Uri?,
    quantity: Int,
    price: String,
    isLocked: Boolean,
    onImageClick: ((Uri) -> Unit)? = null,
    onRemove: () -> Unit,
) {
    // Both conditions gate the click and the chevron, so a row without a URI or a handler is
    // neither tappable nor marked as tappable.
    val isClickable = imageUri != null && onImageClick != null
    OrganizerSection {
        Column(modifier = Modifier.testTag("CartGenericRow")) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = isClickable) {
                        // The !! holds only because the clickable is enabled just when
                        // isClickable, which already requires imageUri to be non-null.
                        onImageClick?.invoke(imageUri!!)
                    }
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The 40dp-wide slot centers a 24dp icon. With the 16dp start padding and the 16dp
                // spacing, the text column begins 72dp from the edge.
                Box(modifier = Modifier.size(width = 40.dp, height = 24.dp)) {
                    Image(
                        painter = painterResource(id = 2131231237),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).align(Alignment.Center),
                        colorFilter = BlendModeColorFilter(getColorsLocal().contentSecondary, BlendMode.SrcIn),
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = title, style = getTypographyLocal().body)
                        if (isClickable) {
                            Icon(
                                imageVector = ChevronIcon,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = getColorsLocal().contentSecondary,
                            )
                        }
                    }
                    // An empty subtitle is treated like null, so no blank Text takes up vertical
                    // space.
                    val subtitleText = if (subtitle != null && subtitle.length > 0) subtitle else null
                    if (subtitleText != null) {
                        Text(
                            text = subtitleText,
                            color = getColorsLocal().contentSecondary,
                            style = getTypographyLocal().smallBody,
                        )
                    }
                    if (isLocked) {
                        Text(
                            text = stringResource(2132017449),
                            color = getColorsLocal().contentSecondary,
                            style = getTypographyLocal().smallBody,
                        )
                    }
                }
                // Quantity 3 with price "$5" shows "3 × $5", and quantity 1 shows just "$5". Any
                // other value, including 0, gets the multiplier form.
                Text(
                    text = if (quantity != 1) "$quantity × $price" else price,
                    style = getTypographyLocal().body,
                )
            }
            // The start padding of 72dp (16 + 40 + 16) lines the action up with the title column
            // above it.
            if (!isLocked) {
                showActionRows(
                    modifier = Modifier.padding(start = 72.dp, end = 16.dp).padding(vertical = 16.dp),
                    actions = listOf(ButtonProps(text = stringResource(2132017408), onClick = { onRemove() })),
                )
            } else {
                // The Row above has no bottom padding, so locked rows add this 16dp spacer to keep
                // the same bottom gap that the action row's vertical padding gives.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun CartTicketingItemRow(
    modifier: Modifier = Modifier,
    event: Cart.TicketingItem.Event,
    group: Cart.TicketingItem.TicketGroup,
    initiallyExpanded: Boolean,
    formatter: RelativeDateFormatter,
    onRemovePressed: () -> Unit,
    content: @Composable () -> Unit,
    eventContent: @Composable () -> Unit,
) {
    val numTickets = group.tickets.size
    // Keying remember on initiallyExpanded resets the state when the caller changes that value.
    // Otherwise the state survives recomposition, and the same MutableState object is passed to
    // CartTicketingItemContent.
    val expanded = remember(initiallyExpanded) { mutableStateOf(initiallyExpanded) }
    OrganizerSection {
        CartTicketingItemContent(
            content, group, expanded, onRemovePressed, numTickets, event, formatter, eventContent
        )
    }
}

/**
 * Seller and ticket details section that adds no layout of its own beyond OrganizerSection and
 * passes every value and callback through to CartRowDetailContent.
 */
@Composable
fun SellerInfoSection(
    modifier: Modifier = Modifier,
    seller: Cart.TicketingItem.Seller,
    date: OffsetDateTime,
    referenceDate: OffsetDateTime,
    items: ArrayList<*>,
    description: String,
    hasAttachments: Boolean,
    hasSecureSwap: Boolean,
    originalPrice: String,
    hasDiscount: Boolean,
    organizer: Cart.TicketingItem.Organizer,
    onSecureSwapProtectionPressed: () -> Unit,
    onRegularProtectionPressed: () -> Unit,
    onAttachmentPressed: () -> Unit,
    onTicketTransferInfoPressed: () -> Unit,
) {
    // The context is read during composition, and both it and its resources are passed on together
    // with referenceDate to CartRowDetailContent.
    val context = LocalContext.current
    val resources = context.resources
    OrganizerSection {
        CartRowDetailContent(
            organizer,
            resources,
            items,
            date,
            seller,
            description,
            hasAttachments,
            onAttachmentPressed,
            hasSecureSwap,
            onSecureSwapProtectionPressed,
            onRegularProtectionPressed,
            originalPrice,
            hasDiscount,
            onTicketTransferInfoPressed,
            context,
            referenceDate,
        )
    }
}
