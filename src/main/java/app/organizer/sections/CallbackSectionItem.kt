/*
 * Renders the help action placeholder as a lazy list item, with its one-based position index + 1
 * and the click callback.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CallbackSectionItem(
    private val index: Int,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        app.tickets.HelpActionPlaceholder.render(index + 1, onClick)
    }
}
