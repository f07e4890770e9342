package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class IndexedHeaderItem(
    private val index: Int,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The position is shifted by one, so index 0 is passed as 1.
        app.tickets.SecondaryHelpPlaceholder
            .render(index + 1)
    }
}
