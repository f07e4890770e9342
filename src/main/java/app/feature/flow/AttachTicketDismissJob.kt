/*
 * Suspends while the sheet hides, then calls onDismiss afterwards.
 */
package app.feature.flow

import androidx.compose.material3.SheetState

class AttachTicketDismissJob(private val sheetState: SheetState, private val onDismiss: () -> Unit) {
    suspend fun run() {
        sheetState.hide()
        onDismiss()
    }
}
