/*
 * Suspends on the sheet state until the sheet is hidden, and only then calls the dismiss callback.
 */
package app.signin

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class AuthenticateBottomSheetDelayedEffect(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        sheetState.hide()
        onDismiss()
    }
}
