/*
 * Builds the published-listing top bar with CloseAppBar, imported as TitleAppBar. It shows the
 * published title, and its close calls publishedListingCallback to finish the activity.
 */
package com.dallaza.android.feature.sell.flow.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar as TitleAppBar
import com.dallaza.android.feature.sell.R

@Composable
fun PublishedListingContent(fragment: ListingPublishedFragment) {
  Column {
    TitleAppBar(
      title = stringResource(R.string.listing_published_title),
      onClose = remember(fragment) { fragment::publishedListingCallback },
    )
  }
}
