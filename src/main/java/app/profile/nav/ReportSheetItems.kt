/*
 * Turns the report sheet's state into list content. Invoking it with a LazyListScope adds the
 * reason field, the report button and the report-and-block button. Both button items receive the
 * same reason state, sheet state, scope and visibility flag, so they act on whatever was typed in
 * the field.
 */
package app.profile.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ui.button.ButtonState

/**
 * The report sheet's list (ReportPaddedContent): the reason field, then the report button
 * (onReport gets false) and the report-and-block button (onReport gets true).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ReportSheetItems(
    val reportModel: ButtonState,
    val sheetState: SheetState,
    val scope: CoroutineScope,
    val reasonState: MutableState<String>,
    val sheetVisible: MutableState<Boolean>,
    val onReport: (String, Boolean) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * The order of the list.item calls sets the order on screen.
     */
    override fun invoke(list: LazyListScope) {
        list.item { with(ReasonFieldItem(reasonState)) { Content() } }
        list.item {
            with(ReportSubmitButtonItem(reportModel, sheetState, scope, sheetVisible, reasonState, onReport)) { Content() }
        }
        list.item {
            with(ReportDestructiveButtonItem(reportModel, sheetState, scope, sheetVisible, reasonState, onReport)) { Content() }
        }
    }
}
