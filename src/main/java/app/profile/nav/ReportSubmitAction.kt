/*
 * Works like ReportDismissAction but passes false as the flag: it waits for the sheet to finish
 * hiding, marks it not visible, then sends the current reason text to onReport.
 */
package app.profile.nav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun ReportSubmitAction(
    sheetState: SheetState,
    sheetVisible: MutableState<Boolean>,
    onReport: (String, Boolean) -> Unit,
    reasonState: MutableState<String>
) {
    sheetState.hide()
    sheetVisible.value = false
    val value = reasonState.value
    onReport(value, false)
}
