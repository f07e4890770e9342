/*
 * Starts loading currencies for the given ListType in the view model's scope, on the dispatcher
 * taken from its settings.
 */
package currency

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FullScreenCurrencySelectorEffect(
    private val viewModel: FullScreenCurrencySelectorViewModel,
    private val onDismiss: ListType,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch(viewModel.settings.dispatcher) {
            viewModel.loadCurrencies(onDismiss)
        }
    }
}
