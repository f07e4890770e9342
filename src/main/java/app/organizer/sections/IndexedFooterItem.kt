/*
 * Renders the resource text small icon card preview as a list item at the one-based position index
 * + 1.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class IndexedFooterItem(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.ResourceTextSmallIconCardPreview(index + 1)
    }
}
