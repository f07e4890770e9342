/*
 * Adds the report form rows to a lazy list: a spacer, the reason field, a smaller spacer, then a
 * submit button and a destructive button.
 */
package app.profile.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
private fun LazyListScope.lazyColumnContent(
  message: MutableState<String>,
  sendMessage: Any?,
  sheetState: SheetState,
  sheetScope: CoroutineScope,
  isSheetVisible: MutableState<Boolean>,
  content: @Composable () -> Unit
) {
  item { Spacer16() }
  // The reason field gets the same message state that both buttons are handed, so the text typed
  // here is the text they see.
  item { ReasonFieldItem(message) }
  item { Spacer8() }
  item {
    // Both buttons receive identical arguments: the message, send target, sheet state, scope,
    // visibility flag and content, so they work on one shared form and sheet.
    ReportSubmitButtonItem(
      sendMessage = sendMessage,
      sheetState = sheetState,
      sheetScope = sheetScope,
      isSheetVisible = isSheetVisible,
      message = message,
      content = content
    )
  }
  item {
    ReportDestructiveButtonItem(
      sendMessage = sendMessage,
      sheetState = sheetState,
      sheetScope = sheetScope,
      isSheetVisible = isSheetVisible,
      message = message,
      content = content
    )
  }
}
