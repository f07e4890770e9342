package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel

internal class HideEvleZaBottomSheetAction(
    private val viewModel: EventTypeViewModel,
) {
    suspend fun invoke() {
        // Null is the hidden value; ShowEvleZaBottomSheetAction sets the pair again.
        viewModel.selectedSeatState.value = null
    }
}
