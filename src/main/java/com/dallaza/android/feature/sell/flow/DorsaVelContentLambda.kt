package com.dallaza.android.feature.sell.flow

import androidx.compose.runtime.Composable
import app.braredor.OrganizerSection

// Screen content for a loaded sell flow state, wrapped in the organizer section.
internal fun dorsaVelContent(
    activity: DorsaVelActivity,
    uiState: DorsaVelActivityViewModel.UiState,
): @Composable () -> Unit = {
    OrganizerSection {
        // The view model receives screen actions while the activity receives flow events.
        DorsaVelScreen(
            activity = activity,
            uiState = uiState,
        )
    }
}
