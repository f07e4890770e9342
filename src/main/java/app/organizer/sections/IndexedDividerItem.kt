package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class IndexedDividerItem(
    private val index: Int,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Renders with a one-based position, so index 1 is shown as 2.
        app.tickets.ContactPlaceholder
            .render(index + 1)
    }
}
