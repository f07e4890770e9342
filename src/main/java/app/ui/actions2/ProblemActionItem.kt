/*
 * A lazy-list item that draws the DraftFileHeader for one draft file section. The header is
 * enabled only while the screen state is not loading.
 */
package app.ui.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import app.compose.screens.DeleteDraftFileDialogData
import app.sell.callbacks.ShareListingLambda

class ProblemActionItem(
    private val section: SellDraftViewModel.DraftFileState,
    private val state: SellDraftViewModel.ScreenState,
    private val handler: ShareListingLambda,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // Remembering the lambda keyed on handler keeps it the same instance across
        // recompositions. The value it receives is reduced to its id and name and sent to handler
        // as DeleteDraftFileDialogData.
        DraftFileHeader(section, !state.loading, remember(handler) { { handler(DeleteDraftFileDialogData(it.id, it.name)) } })
    }
}
