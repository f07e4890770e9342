/*
 * Hides the sheet and then calls onDismiss. If hide throws or is cancelled, onDismiss does not
 * run.
 */
package app.jalvavel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissSuspend(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) {
    suspend fun run() {
        sheetState.hide()
        onDismiss()
    }
}
