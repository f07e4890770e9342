/*
 * Turns an untyped target and value into one of four actions, chosen by kind. Kind 0 passes a
 * block name to the NorveNia view model. Kind 1 navigates from the email instructions fragment.
 * Kind 2 updates genres on a loaded filter view model. Any other kind runs a no-argument callback.
 * Each branch casts its target and value, so a mismatch throws.
 */
package app.norvenia

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.navigateSafely
import app.filter.FilterViewModel
import app.transfer.TransferStep
import app.transfer.nav.OverviewDirections
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.email.TransferOnlyEmailInstructionsFragment
import kotlinx.coroutines.launch

// Runs one of several callbacks, chosen by kind, on the given target.
class EmailInstructionsHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as NorveNiaViewModel
                val name = value as String
                // The block click runs on the io dispatcher inside viewModelScope, so clearing the
                // view model cancels it.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.onBlockClick(name)
                }
            }
            1 -> {
                val fragment = target as TransferOnlyEmailInstructionsFragment
                val step = value as TransferStep
                // Only the Overview step navigates; every other step is ignored.
                if (step == TransferStep.Overview) {
                    navigateSafely(fragment.findNavController(), OverviewDirections())
                }
            }
            2 -> {
                val viewModel = target as FilterViewModel
                val genres = value as Set<*>
                // A genre change made outside the Loaded state is dropped.
                val content = viewModel.state.value as? FilterViewModel.UiState.Loaded
                if (content != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.updateGenres(content, genres)
                    }
                }
            }
            else -> {
                val callback = target as () -> Any?
                value as String
                callback()
            }
        }
        return Unit
    }
}
