package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class CallbackSectionItem(
    private val index: Int,
    private val onClick: () -> Unit,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Forwards onClick unchanged. The shown position is one-based, so index 2 becomes 3.
        app.tickets.HelpActionPlaceholder.render(index + 1, onClick)
    }
}
