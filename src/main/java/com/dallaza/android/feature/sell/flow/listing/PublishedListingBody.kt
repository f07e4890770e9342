package com.dallaza.android.feature.sell.flow.listing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun PublishedListingBody(fragment: ListingPublishedFragment, padding: PaddingValues) {
  // The scaffold padding is applied here so the screen starts below the top bar. Every callback is
  // remembered by fragment, so recomposition never hands new references to the screen.
  ListingPublishedScreen(
    modifier = Modifier.padding(padding),
    viewModel = fragment.viewModel,
    onPublishedListingCallback = remember(fragment) { fragment::publishedListingLambda },
    onShareListingCallback = remember(fragment) { fragment::shareListingLambda },
    onListingManagementCallback = remember(fragment) { fragment::listingManagementLambda },
    onListingPrimaryIntercomButtonCallback = remember(fragment) { fragment::IntercomHelpAction },
    onListingPrimaryDialogCallback = remember(fragment) { fragment::actionCallback },
  )
}
