/*
 * Renders the secondary help placeholder as a lazy list item at its one-based position, index + 1.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class IndexedHeaderItem(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.SecondaryHelpPlaceholder
            .render(index + 1)
    }
}
