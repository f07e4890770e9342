package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tickets.EventUpdateDialog
import com.dallaza.android.core.model.id.ID

internal class IdSelectionItem(
    private val index: Int,
    private val content: DraftFixAction.WrongEventProviderEventIdMismatch,
    private val onAction: (ID, ID) -> Unit,
) : LazyItemScope.(Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The callback pairs the fixed correctEventId with the ID the dialog supplies, so onAction
        // always gets the correct event ID first. The position is index + 1.
        EventUpdateDialog(
            index + 1,
            content.correctEventId,
            content.correctEventName,
            { onAction(content.correctEventId, it) },
        )
    }
}
