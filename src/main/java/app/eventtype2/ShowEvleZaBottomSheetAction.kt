package app.eventtype2

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

internal class ShowEvleZaBottomSheetAction(
    private val viewModel: EventTypeViewModel,
    private val eventId: ID,
    private val eventTypeId: ID,
) {
    suspend fun invoke() {
        // A non-null pair is the shown value; HideEvleZaBottomSheetAction resets it to null.
        viewModel.selectedSeatState.value = Pair(eventId, eventTypeId)
    }
}
