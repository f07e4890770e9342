package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tickets.ChoicePreview

internal class IndexedTitleItem(
    private val index: Int,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Passes index + 1, so the item at index 0 is shown as 1.
        ChoicePreview.choicePreview(index + 1)
    }
}
