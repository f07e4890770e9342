/*
 * Renders the indexed text small icon card preview at the one-based position index + 1, passing
 * the bundle amount from the BundleTickets action.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ToggleSectionItem(
    private val index: Int,
    private val state: DraftFixAction.BundleTickets,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.IndexedTextSmallIconCardPreview(index + 1, state.bundleAmount)
    }
}
