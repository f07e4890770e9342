/*
 * Renders the destructive-styled button of the report sheet. A tap launches a coroutine in the
 * supplied scope that runs ReportDismissAction; that action hides the sheet, clears sheetVisible
 * and passes the current reason text to onReport with true as the second argument.
 */
package app.profile.nav

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonState

@OptIn(ExperimentalMaterial3Api::class)
class ReportDestructiveButtonItem(
    val reportModel: ButtonState,
    val sheetState: SheetState,
    val scope: CoroutineScope,
    val sheetVisible: MutableState<Boolean>,
    val reasonState: MutableState<String>,
    val onReport: (String, Boolean) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        val semantic = ButtonSemantic.Destructive
        val text = stringResource(R.string.profile_report_dismiss)
        // The click lambda is rebuilt only when scope, sheetState, sheetVisible or onReport
        // change. reasonState is not a key, but its value is read only when the action runs, so
        // text typed after composition is still sent.
        val onClick = remember<() -> Unit>(
            scope,
            sheetState,
            sheetVisible,
            onReport
        ) {
            {
                // launch is needed because the action suspends while the sheet hides; a click
                // cannot suspend.
                scope.launch {
                    ReportDismissAction(
                        sheetState,
                        sheetVisible,
                        onReport,
                        reasonState
                    )
                }
            }
        }
        BigButton(
            props = ButtonProps(
                semantic = semantic,
                state = reportModel,
                text = text,
                onClick = onClick
            )
        )
    }
}
