/*
 * Draws the report sheet's top bar with a formatted title and a close action that hides the sheet,
 * then clears its visibility flag.
 */
package app.profile.nav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReportSheetContent(
  title: String,
  scope: CoroutineScope,
  sheetState: SheetState,
  isSheetVisible: MutableState<Boolean>
) {
  CloseAppBar(
    title = stringResource(id = R.string.wanderlust_report_sheet_title, title),
    onClose = remember(scope, sheetState, isSheetVisible) {
      {
        // Launched in scope because dismissAfterDelay suspends while the sheet hides; the lambda
        // is remembered against scope, sheet state and flag.
        scope.launch { isSheetVisible.dismissAfterDelay(sheetState) }
      }
    }
  )
}
