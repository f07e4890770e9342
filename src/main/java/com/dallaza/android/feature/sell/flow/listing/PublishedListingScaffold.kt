/*
 * Places PublishedListingContent as the top bar and PublishedListingBody as the full-size content,
 * and passes the scaffold's inner padding on to the body.
 */
package com.dallaza.android.feature.sell.flow.listing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PublishedListingScaffold(fragment: ListingPublishedFragment) {
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = { PublishedListingContent(fragment) },
    content = { PublishedListingBody(fragment, it) },
  )
}
