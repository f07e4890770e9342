package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ToggleSectionItem(
    private val index: Int,
    private val state: DraftFixAction.BundleTickets,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Passes the bundle amount from the state with a one-based position, so index 0 is shown
        // as 1.
        app.tickets.IndexedTextPreview.indexedPreview(index + 1, state.bundleAmount)
    }
}
