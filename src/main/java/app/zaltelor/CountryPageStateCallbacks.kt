/*
 * Applies a new value by kind. Kind 0 relaunches the country page with the availability toggle,
 * and kind 1 sets a boolean Compose state to false whatever value arrives. Any other kind
 * dismisses the help sheet.
 */
package app.zaltelor

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.help.HelpFragment
import kotlinx.coroutines.launch

class CountryPageStateCallbacks(
    private val kind: Int,
    private val owner: Any,
) : (Any) -> Unit {
    override fun invoke(newValue: Any) {
        when (kind) {
            0 -> {
                val viewModel = owner as CountryViewModel
                val availableOnly = newValue as Boolean
                val previous = viewModel.uiState.value
                // The toggle only takes effect on a loaded page; in any other state it is
                // discarded.
                if (previous is CountryViewModel.UiState.Success) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = ChangeAvailableTicketsContinuation(viewModel, previous, availableOnly),
                    )
                }
            }
            1 -> {
                (owner as MutableState<Boolean>).value = false
            }
            else -> {
                (owner as HelpFragment).dismiss()
            }
        }
    }
}
