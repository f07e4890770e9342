/*
 * Hides the sheet, suspending until that finishes, then reports the dismissal through onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tiles.compose

import androidx.compose.material3.SheetState

internal suspend fun EventsSheetDismissEffect(sheetState: SheetState, onDismiss: () -> Unit) {
        sheetState.hide()
        onDismiss()
    }
