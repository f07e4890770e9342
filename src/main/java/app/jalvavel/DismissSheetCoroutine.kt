package app.jalvavel

import androidx.compose.material3.SheetState
/**
 * onDismiss is skipped if b() throws or is cancelled.
 */
internal suspend fun dismissSheetCoroutine(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    onDismiss()
}
