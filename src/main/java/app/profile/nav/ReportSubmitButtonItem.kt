/*
 * Renders the report sheet's main button, labelled with the report title string and given no
 * explicit semantic. A tap launches ReportSubmitAction in the supplied scope, which hides the
 * sheet and sends the reason text to onReport with false.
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
import ui.button.ButtonState

@OptIn(ExperimentalMaterial3Api::class)
class ReportSubmitButtonItem(
    val reportModel: ButtonState,
    val sheetState: SheetState,
    val scope: CoroutineScope,
    val sheetVisible: MutableState<Boolean>,
    val reasonState: MutableState<String>,
    val onReport: (String, Boolean) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        val text = stringResource(R.string.profile_report_title)
        // Remembered against scope, sheetState, sheetVisible and onReport; reportModel only feeds
        // the button's state, and reasonState is read when the action runs, so neither forces a
        // new lambda.
        val onClick = remember<() -> Unit>(
            scope,
            sheetState,
            sheetVisible,
            onReport
        ) {
            {
                scope.launch {
                    ReportSubmitAction(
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
                state = reportModel,
                text = text,
                onClick = onClick
            )
        )
    }
}
