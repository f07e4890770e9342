package app.picker

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.id.ID

/**
 * Selects a ticket: a non-null id opens the screen's ticket sheet for it.
 */
class SelectedIdLambda(private val selectedId: MutableState<ID?>) : (ID) -> Unit {
    override fun invoke(ticketId: ID) {
        selectedId.value = ticketId
    }
}
