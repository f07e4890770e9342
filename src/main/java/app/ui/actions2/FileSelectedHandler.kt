package app.ui.actions2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class FileSelectedHandler(
    val viewModel: SellDraftViewModel,
    val selectedFileState: MutableState<Any?>,
) : (ID) -> Unit {
    /**
     * The delete is launched on the io dispatcher. The selection is cleared right away, without
     * waiting for the delete to finish.
     */
    override fun invoke(fileId: ID): Unit {
        val scope = viewModel.viewModelScope
        scope.launch(viewModel.dispatchers.io, block = DeleteDraftFile(viewModel, fileId))
        selectedFileState.value = null
    }
}
