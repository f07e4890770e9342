/*
 * Renders the contact placeholder as a lazy list item and gives it only its one-based position,
 * index + 1.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class IndexedDividerItem(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.ContactPlaceholder
            .render(index + 1)
    }
}
