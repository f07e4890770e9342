/*
 * Renders a shared ticket listing as a layered header: a full-size backdrop of the event image,
 * dimmed by a translucent black overlay, with two white rounded cards stacked in the centre.
 * ListingHeader passes the QR code bitmap, not the event image, into EventCard, so the card's 16:9
 * picture area shows the QR code. EventCard is shifted down, tilted and raised in z so it overlaps
 * the EventDetails card beneath it. Both cards get their rounded white frame from ContentBox, and
 * EventDetails hands its body to ListingDetailsContent.
 */
package app.events

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.share.listing.SharedListing
import androidx.compose.ui.draw.rotate
import images.rememberImageLoader
import theme.LocalSolarTypography
import java.time.OffsetDateTime

@Composable
fun ListingHeader(qrCode: Bitmap?, eventImage: Bitmap?, listing: SharedListing) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null event image falls back to the placeholder drawable; Crop scales either one to
        // cover the whole box and trims whatever overflows.
        if (eventImage != null) {
            Image(
                modifier = Modifier.fillMaxSize(),
                bitmap = eventImage.asImageBitmap(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        } else {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.ic_event_placeholder),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        // Darkens the background image
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.4f))
        )
        // Centred in the header; the two cards stack top to bottom in composition order.
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            // The 20dp downward offset pushes this card onto the details card, and zIndex 2 draws
            // it above that later sibling, which would otherwise be drawn on top. The 6 degree
            // rotation tilts it clockwise. A null location shows as an empty line rather than
            // being skipped.
            EventCard(
                modifier = Modifier
                    .offset(y = 20.dp)
                    .rotate(6f)
                    .zIndex(2f)
                    .padding(horizontal = 24.dp),
                eventName = listing.eventName,
                location = listing.location.orEmpty(),
                ticketsForSale = listing.ticketsForSale,
                eventImage = qrCode
            )

            // The start date is passed through as nullable, so ListingDetailsContent has to handle
            // a listing with no start time.
            EventDetails(
                modifier = Modifier.padding(horizontal = 24.dp),
                time = listing.eventStartDate,
                pricePerTicket = listing.sellingPricePerTicket,
                label = listing.eventTypeName.orEmpty()
            )
        }
    }
}

@Composable
fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    // Clipping comes before the background, so the white fill and the content are both cut to the
    // 24dp rounded corners.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(24.dp))
            .drawWithContent { drawContent() }
            .background(Color.White)
    ) {
        content()
    }
}

@Composable
fun EventCard(
    modifier: Modifier,
    eventName: String,
    location: String,
    ticketsForSale: Int,
    eventImage: Bitmap?,
) {
    ContentBox(
        modifier = modifier.fillMaxWidth(),
    ) {
        Box {
            // Both image branches share this modifier, so the QR code and the placeholder fill the
            // same 16:9 area; for example, a 320dp-wide card gets a 180dp-tall image.
            val imageModifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9)
                .drawWithCache { onDrawWithContent { drawContent() } }
            if (eventImage != null) {
                Image(
                    modifier = imageModifier,
                    bitmap = eventImage.asImageBitmap(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            } else {
                Image(
                    modifier = imageModifier,
                    painter = painterResource(id = R.drawable.ic_event_placeholder),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
            // Texts are laid over the bottom of the image
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                val typography = LocalSolarTypography.current
                val baseTextColor = Color.White
                // The weight lets the name and location column take whatever width is left after
                // the ticket count is measured, so a long event name wraps instead of pushing the
                // count out of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        eventName,
                        style = typography.largeTitle.copy(color = baseTextColor),
                    )
                    Text(
                        location,
                        style = typography.smallBody.copy(color = baseTextColor),
                    )
                }
                // The count is used twice: once to pick the plural form and once as the format
                // argument, so 1 gets the singular wording and 3 the plural wording with the
                // number filled in.
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = pluralStringResource(
                        R.plurals.common_tickets_count,
                        ticketsForSale,
                        ticketsForSale
                    ),
                    style = typography.bodyEmphasised.copy(color = baseTextColor)
                )
            }
        }
    }
}

@Composable
fun EventDetails(
    modifier: Modifier,
    time: OffsetDateTime?,
    pricePerTicket: Money,
    label: String?,
) {
    // The loader is remembered across recompositions and only used by ListingDetailsContent.
    val imageLoader = rememberImageLoader()
    ContentBox(
        modifier = modifier.fillMaxWidth()
    ) {
        // A null label becomes an empty string here, although ListingHeader already passes a
        // non-null value.
        ListingDetailsContent(time, pricePerTicket, label.orEmpty(), imageLoader)
    }
}
