package com.dallaza.android.feature.event.view.organizer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model for the event types of an organizer.
 */
class OrganizerEventTypesViewModel : ViewModel() {
    internal val mutableState = MutableStateFlow<OrganizerEventTypesState>(OrganizerEventTypesState.Empty)
    /**
     * The same flow instance as mutableState, so writes to it reach observers.
     */
    val uiState = mutableState
}
