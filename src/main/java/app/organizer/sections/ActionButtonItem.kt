/*
 * Shows the listings empty state as a lazy list item, passing the one-based position index + 1 and
 * the click callback.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ActionButtonItem(
    private val index: Int,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.ListingsEmptyState.showEmptyListings(index + 1, onClick)
    }
}
