package app.favorites2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.dialog.showCloseAppBar
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun EventFavoritesBottomSheetTitle(
    scope: kotlinx.coroutines.CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    showCloseAppBar(
        title = stringResource(app.resources.com.tixbase.android.R.string.my_favorites_bottom_sheet_title),
        onPress = remember(scope, sheetState, onDismiss) { BottomSheetDismissLambda(scope, sheetState, onDismiss) }
    )
}
