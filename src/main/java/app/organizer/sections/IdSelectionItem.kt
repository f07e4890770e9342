package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.tickets.EventUpdateDialog
import com.dallaza.android.core.model.id.ID

internal class IdSelectionItem(
    private val index: Int,
    private val content: DraftFixAction.WrongEventProviderEventIdMismatch,
    private val onAction: (ID, ID?) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The dialog supplies the correct event's ID (it shows its button only when there is one);
        // this step names no event type. The position is index + 1.
        EventUpdateDialog(
            index + 1,
            content.correctEventId,
            content.correctEventName,
            { onAction(it, null) },
        )
    }
}
