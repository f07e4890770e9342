/*
 * Renders BottomSheetContent, whose trailing callback sets isExpandedState to false so the sheet
 * collapses.
 */
package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.sheet.BottomSheetContent

@Composable
fun CartBottomSheetContent(isExpandedState: MutableState<Boolean>) {
    BottomSheetContent {
        isExpandedState.value = false
    }
}
