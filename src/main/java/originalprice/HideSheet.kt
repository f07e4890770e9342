/*
 * Animates the sheet closed first, and only then clears the flag that removes it from the
 * composition.
 */
package originalprice

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(sheetState: SheetState, showSheet: MutableState<Boolean>) {
    sheetState.hide()
    showSheet.value = false
}
