/*
 * Suspends until the sheet's hide animation finishes, then marks the sheet not visible and reports
 * the current reason text with true as the flag.
 */
package app.profile.nav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun ReportDismissAction(
    sheetState: SheetState,
    sheetVisible: MutableState<Boolean>,
    onReport: (String, Boolean) -> Unit,
    reasonState: MutableState<String>
) {
    sheetState.hide()
    sheetVisible.value = false
    val value = reasonState.value
    onReport(value, true)
}
