/*
 * Same order as hideProfileSheetCoroutine: wait for the sheet to hide, mark it not shown, then run
 * onDismiss. The main screen's create button launches this one.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.profile4

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideProfileSheetFromMainCoroutine(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    showSheet: MutableState<Boolean>
) {
    sheetState.hide()
    showSheet.value = false
    onDismiss()
}
