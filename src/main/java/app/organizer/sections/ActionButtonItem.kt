package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ActionButtonItem(
    private val index: Int,
    private val onClick: () -> Unit,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Passes a one-based position, so the item at index 0 is shown as 1.
        app.tickets.showEmptyListings(index + 1, onClick)
    }
}
