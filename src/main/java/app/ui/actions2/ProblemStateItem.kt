/*
 * A lazy-list item that offers adding more tickets, depending on the screen's import mode. Regular
 * and FromImage show the same add-another-ticket row. TransferOnly shows a get-help title with a
 * transfer-only subtitle. NoImport draws nothing.
 */
package app.ui.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import sell.ImportMode as AddMoreState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import app.ui.leading.Variant
import app.eventdetail.TextRow
import sell.ImportMode

class ProblemStateItem(
    private val state: SellDraftViewModel.ScreenState,
    private val onAction: (ImportMode) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // The matched value itself is handed to onAction on click, so the receiver learns which
        // mode the row came from.
        when (val addMoreState = state.addMoreState) {
            is AddMoreState.Regular -> TextRow(
                title = stringResource(R.string.screen_draft_problem_complaint_add_another_ticket),
                leading = Variant.Icon(R.drawable.plus),
                onClick = { onAction(addMoreState) },
            )
            // FromImage is matched by equality rather than by type, yet it produces exactly the
            // Regular row.
            AddMoreState.FromImage -> TextRow(
                title = stringResource(R.string.screen_draft_problem_complaint_add_another_ticket),
                leading = Variant.Icon(R.drawable.plus),
                onClick = { onAction(addMoreState) },
            )
            is AddMoreState.TransferOnly -> TextRow(
                title = stringResource(R.string.screen_draft_problem_get_help_header),
                subtitle = stringResource(R.string.screen_draft_problem_complaint_transfer_only),
                leading = Variant.Icon(R.drawable.plus),
                onClick = { onAction(addMoreState) },
            )

            // No row is emitted, so this lazy item renders empty.
            AddMoreState.NoImport -> Unit
        }
    }
}
