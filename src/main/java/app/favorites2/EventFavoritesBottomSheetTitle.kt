/*
 * Renders the favorites sheet's close app bar, whose close action launches the hide-then-dismiss
 * coroutine in the caller's scope.
 */
package app.favorites2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar as showCloseAppBar
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun EventFavoritesBottomSheetTitle(
    scope: kotlinx.coroutines.CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // The close callback is remembered with scope, sheetState and onDismiss as keys, so it is
    // rebuilt only when one of them changes. It has to launch because hide suspends and a click
    // callback cannot.
    showCloseAppBar(
        title = stringResource(com.dallaza.dallaza.R.string.my_favorites_bottom_sheet_title),
        // Hides the sheet, then dismisses it.
        onClose = remember<() -> Unit>(scope, sheetState, onDismiss) { { scope.launch { BottomSheetSuspendLambda(sheetState, onDismiss) } } }
    )
}
