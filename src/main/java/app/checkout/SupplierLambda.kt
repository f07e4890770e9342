/*
 * A no-argument supplier whose behaviour depends on kind. Kind 0 runs the captured function and
 * returns Unit. Kind 1 returns an OptionsPickerDialogFragment's "tag" argument. Kind 2 reloads a
 * VenueViewModel's events. Any other kind returns the captured y1_2's value.
 */
package app.checkout

import L0.y1_2
import androidx.lifecycle.viewModelScope
import app.cityentity.VenueViewModel
import app.optionspicker.OptionsPickerDialogFragment
import kotlinx.coroutines.launch

class SupplierLambda(
    private val captured: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (captured as Function0<Unit>).invoke()
                return Unit
            }
            1 -> {
                val fragment = captured as OptionsPickerDialogFragment
                val companion = OptionsPickerDialogFragment.Companion
                // This throws if the fragment has no arguments or if "tag" is missing, because the
                // null result cannot be cast to String.
                return fragment.requireArguments().getString("tag") as String
            }
            2 -> {
                val viewModel = captured as VenueViewModel
                val currentValue = viewModel.mutableState.value
                // Events load only from the Loaded state, on the analytics dispatcher. In any
                // other state this branch does nothing and returns Unit.
                if (currentValue is VenueViewModel.VenueUiState.Loaded) {
                    viewModel.viewModelScope.launch(viewModel.analytics.dispatcher) {
                        viewModel.loadEvents(currentValue)
                    }
                }
                return Unit
            }
            else -> return (captured as y1_2<*>).value
        }
    }
}
