package app.sell.callbacks

import androidx.compose.runtime.MutableState
import app.compose.screens.DeleteDraftFileDialogData

/**
 * A draft file header's delete action: selecting the file shows the delete dialog for it.
 */
class ShareListingLambda(
    private val dialogState: MutableState<DeleteDraftFileDialogData?>,
) : (DeleteDraftFileDialogData) -> Unit {
    override fun invoke(data: DeleteDraftFileDialogData) {
        dialogState.value = data
    }
}
