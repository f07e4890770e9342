/*
 * Lays out the given content through showDefaultCard as a lazy list item.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ListingItemContent2(
    content: () -> Unit
) {
    showDefaultCard(content)
}
