package app.signin

import androidx.compose.material3.SheetState

class AuthenticateBottomSheetDelayedEffect(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        // hide() suspends until the sheet is hidden; if cancelled, onDismiss never runs.
        sheetState.hide()
        onDismiss()
    }
}
