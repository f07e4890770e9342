/*
 * Suspends until the sheet's hide() returns, then calls onDismiss; if hiding throws, onDismiss is
 * not called.
 */
package app.jalvavel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dismissSheetCoroutine(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    onDismiss()
}
