/*
 * Renders a confirmation dialog item at the one-based position index + 1. It passes the subtitle,
 * the correct event's ID, name and event type ID from the swap action, and the select and dismiss
 * callbacks.
 */
package app.organizer.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.tickets.ConfirmDialog
import com.dallaza.android.core.model.id.ID

internal class IdDetailItem(
    private val index: Int,
    private val subtitle: String,
    private val item: DraftFixAction.WrongEventSecureSwap,
    private val onSelect: (ID, ID?) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ConfirmDialog(
            index + 1,
            subtitle,
            item.correctEventId,
            item.correctEventName,
            item.correctEventTypeId,
            onSelect,
            onDismiss,
        )
    }
}
