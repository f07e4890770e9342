/*
 * Fills the scaffold body with ListingPublishedScreen. It wires the view, share, manage and close
 * callbacks to the fragment, and the help callback to an IntercomHelpAction built from it.
 */
package com.dallaza.android.feature.sell.flow.listing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.listing.IntercomHelpAction

@Composable
fun PublishedListingBody(fragment: ListingPublishedFragment, padding: PaddingValues) {
  // Each callback is remembered per fragment, so the same instances are reused across
  // recompositions. The padding keeps the screen clear of the top bar.
  ListingPublishedScreen(
    modifier = Modifier.padding(padding),
    viewModel = fragment.viewModel,
    onViewListing = remember(fragment) { fragment::publishedListingLambda },
    onShareListing = remember(fragment) { fragment::shareListingLambda },
    onManageListing = remember(fragment) { fragment::listingManagementLambda },
    onHowToTransferTickets = remember(fragment) { IntercomHelpAction(fragment) },
    onClose = remember(fragment) { fragment::actionCallback },
  )
}
