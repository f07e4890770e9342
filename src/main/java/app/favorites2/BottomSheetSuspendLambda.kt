package app.favorites2

import androidx.compose.material3.SheetState

internal suspend fun BottomSheetSuspendLambda(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // hide suspends until the sheet is hidden, so onDismiss runs only after that.
    sheetState.hide()
    onDismiss()
}
