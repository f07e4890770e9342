/*
 * Renders the action placeholder for a step at the one-based position index + 1.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ConditionalActionItem(
    private val index: Int,
    private val state: DraftFixAction.IncludeEntireScreenNoCropping,
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The click callback is passed only when showExampleScreenshot is true; otherwise null is
        // passed.
        app.tickets.ActionPlaceholder
            .render(index + 1, state.showExampleScreenshot.let { if (it) onClick else null })
    }
}
