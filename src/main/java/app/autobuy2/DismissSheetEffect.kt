package app.autobuy2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Hides the bottom sheet, then calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun DismissSheetEffect(
    sheetState: SheetState,
    onDismiss: Function0<Unit>,
) {
    sheetState.hide()
    return onDismiss()
}
