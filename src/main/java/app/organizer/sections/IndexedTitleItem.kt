/*
 * Renders the OK-choice small icon card preview as a lazy list item, passing the one-based
 * position index + 1.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.tickets.OkChoiceSmallIconCardPreview

internal class IndexedTitleItem(
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        OkChoiceSmallIconCardPreview(index + 1)
    }
}
