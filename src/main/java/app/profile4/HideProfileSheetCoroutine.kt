/*
 * Suspends until the sheet's hide animation ends, then clears the show flag so the sheet leaves
 * composition, and only then runs onDismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.profile4

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideProfileSheetCoroutine(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    showSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showSheet.value = false
    onDismiss()
}
