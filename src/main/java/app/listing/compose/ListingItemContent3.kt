/*
 * Wraps a click action as composable lazy-list item content that ignores its scope and calls
 * showPrimaryCard with the action.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ListingItemContent3(private val action: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        showPrimaryCard(action)
    }
}
