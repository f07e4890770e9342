/*
 * Renders the sold-listings section of an event page with Jetpack Compose. SoldListingsScreen
 * starts SoldListingsCoroutine inside a LaunchedEffect, collects the view model's state flow and
 * picks what to draw from the current state. Once listings arrive, it shows a section title, one
 * sold ticket card per item from SoldListingItems, and a ListingsSection row of overlapping
 * avatars with a count for the rest. Loading and error states draw nothing inside the tagged
 * column.
 */
package app.event.listings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.event.alerts.TicketCard
import app.event.alerts.TicketStatus
import app.event.alerts.sectionText
import app.image.GlideImage
import app.theme.AppTheme
import app.ui.components.SpacerComposable
import app.ui.modifier.applyAlpha
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import app.eventtickets.ListingTileInfo

/**
 * Draws a row of overlapping round avatars, one for every listing passed, followed by a text built
 * from count. The count is shown as given and is not derived from the list size.
 */
@Composable
fun ListingsSection(
    listings:List<ListingTileInfo>,
    count:Int,
){
    Row(
        modifier = Modifier.applyAlpha(0.65F).fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ){
        // Children of a Box are stacked, so each later avatar is drawn on top of the earlier ones.
        // With the 10dp step, the avatar at index 2 starts 20dp in and overlaps two-thirds of the
        // 30dp circle before it.
        Box {
            // Overlapping avatars, each shifted 10dp further to the right.
            listings.forEachIndexed { index, listing ->
                Box(
                    modifier = Modifier
                        .padding(start = (index * 10).dp)
                        .width(30.dp)
                        .height(30.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.background),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 26dp image is centred in the 30dp background circle, which leaves a 2dp
                    // ring of background colour around each avatar where they overlap.
                    GlideImage(
                        model = listing.imageUrl,
                        modifier = Modifier.width(26.dp).height(26.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        placeholder = painterResource(R.drawable.avatar_placeholder),
                    )
                }
            }
        }
        SpacerComposable(Modifier.size(16.dp))
        // The count is substituted into the sold_listings_more_count string as its format
        // argument.
        Text(
            text = stringResource(R.string.sold_listings_more_count, count),
            color = AppTheme.colors.text,
            style = AppTheme.typography.body,
        )
    }
}

/**
 * The view model comes from Hilt by default. isFirst and isLast are only forwarded to the section
 * title, and listingCount is the total that the more-count row subtracts from.
 */
@Composable
fun SoldListingsScreen(
    isFirst:Boolean,
    isLast:Boolean,
    eventId:ID,
    eventTypeId:ID,
    eventName:String,
    ticketCount:Int,
    listingCount:Int,
    currency: Currency,
    viewModel:SoldListingsViewModel = hiltViewModel()
) {
    // Restarts when the event, event type, currency or ticketCount change.
    LaunchedEffect(
        eventId,
        eventTypeId,
        currency,
        ticketCount
    ) {
        app.event.listings.SoldListingsCoroutine(
            eventId =eventId,
            eventTypeId =eventTypeId,
            viewModel =viewModel
        ).invoke()
    }

    // Recomposes whenever the state flow emits; collectAsState starts from the flow's current
    // value, which stays Loading until a load finishes.
    val state by viewModel.state.collectAsState()

    // The test tag stays on the column in every state, so tests can find it even when nothing is
    // drawn inside.
    Column(modifier = Modifier.fillMaxWidth().testTag("SoldListings")    ){
        // Listings and Error implement the sealed State in the same package, so these three
        // branches cover every state.
        when (val currentState = state) {
            // Nothing is drawn while loading.
            SoldListingsViewModel.State.Loading -> {
            }
            is Listings-> {
                val listingsToShowAsList = currentState.listingsToShowAsList
                val listingsToShowAsCollapsed = currentState.listingsToShowAsCollapsed
                // Without any cards, both the title and the avatar row are skipped. The collapsed
                // list is only non-empty once the view model has filled the card list to pageSize,
                // so checking it inside this branch loses nothing.
                if(listingsToShowAsList.isNotEmpty()) {
                    sectionText(stringResource(R.string.recent_sold_listings), isFirst = isFirst, isLast = isLast)
                    SoldListingItems(eventName = eventName, listings = listingsToShowAsList)
                    if(listingsToShowAsCollapsed.isNotEmpty()){
                        // Example: listingCount 10 with 6 cards shown passes 4. The avatars come
                        // from the collapsed list, so the number of avatars and the count can
                        // differ.
                        ListingsSection(listingsToShowAsCollapsed, listingCount-listingsToShowAsList.size)
                    }
                }
            }
            is Error-> {

            }
        }
    }

}

/**
 * Emits one sold ticket card per listing, in list order; from the screen this is at most the view
 * model's pageSize of 6.
 */
@Composable
fun SoldListingItems(
    eventName:String,
    listings:List<ListingTileInfo>,
){
    for (listing in listings) {
        // The arguments are positional, including the nulls, so their order must match
        // TicketCard's parameter list exactly.
        TicketCard(
            null,
            TicketStatus.SOLD,
            eventName,
            listing.title,
            listing.dateRange,
            listing.subtitle,
            null,
            listing.imageUrl,
            listing.price,
            listing.details,
            null,
        )
    }
}
