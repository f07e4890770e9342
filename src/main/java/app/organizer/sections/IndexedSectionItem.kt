/*
 * Renders the support placeholder as a lazy list item at its one-based position, index + 1, with
 * no callbacks.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class IndexedSectionItem(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.SupportPlaceholder
            .render(index + 1)
    }
}
