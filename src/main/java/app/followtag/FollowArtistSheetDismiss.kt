/*
 * Hides the sheet, suspending until hide returns, and only then runs the dismiss callback.
 */
package app.followtag

import androidx.compose.material3.SheetState

internal class FollowArtistSheetDismiss(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        sheetState.hide()
        onDismiss.invoke()
    }
}
