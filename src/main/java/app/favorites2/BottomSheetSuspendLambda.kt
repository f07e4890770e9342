/*
 * Suspends until the sheet's hide animation finishes, and only then calls onDismiss.
 */
package app.favorites2

import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun BottomSheetSuspendLambda(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    sheetState.hide()
    onDismiss()
}
