package app.browse

import androidx.lifecycle.viewModelScope
import app.venue.ui.EventInfoViewModel
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * Handles a selected [ID]: with [kind] 0 it is passed on to a callback, otherwise the
 * [EventInfoViewModel] opens it in its own scope.
 */
class ClickForwarder(
    private val target: Any,
    private val kind: Int,
) : (ID) -> Unit {
    override fun invoke(id: ID) {
        // Kind 0 needs an (ID) -> Unit target. Any other kind needs an EventInfoViewModel, or the
        // cast throws.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (ID) -> Unit).invoke(id)
            }
            else -> {
                val viewModel = target as EventInfoViewModel
                // Runs on the io dispatcher and is cancelled with the view model's scope.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = { viewModel.effectChannel.emit(EventInfoViewModel.Effect.OpenEvent(id)) })
            }
        }
    }
}
