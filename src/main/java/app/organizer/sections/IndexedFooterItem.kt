package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class IndexedFooterItem(
    private val index: Int,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The preview receives index + 1, so index 5 is passed as 6.
        app.tickets.ResourceTextPreview
            .preview(index + 1)
    }
}
