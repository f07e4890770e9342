/*
 * A callable object that takes a file ID, starts deleting that draft file on the view model's io
 * dispatcher, and clears the held DeleteDraftFileDialogData.
 */
package app.ui.actions2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import app.compose.screens.DeleteDraftFileDialogData
import kotlinx.coroutines.launch

class FileSelectedHandler(
    val viewModel: SellDraftViewModel,
    val selectedFileState: MutableState<DeleteDraftFileDialogData?>,
) : (ID) -> Unit {
    override fun invoke(fileId: ID): Unit {
        val scope = viewModel.viewModelScope
        // The coroutine runs in viewModelScope, so it is cancelled along with the view model.
        scope.launch(viewModel.dispatchers.io) { DeleteDraftFile(viewModel, fileId)() }
        // This line runs as soon as launch returns, so the state is cleared before the deletion
        // finishes.
        selectedFileState.value = null
    }
}
