/*
 * A kind-dispatched callback. With kind 0, it applies a dropdown option through
 * SelectFilterCoroutine on the main dispatcher, but only while the view model's state is
 * CollectionEntity. With kind 1, it pushes a BigButtonView.State onto the fragment's big button.
 * Any other kind calls target as a lambda taking UiAction.Changed.
 */
package collection.entity.viewmodel

import actions.UiAction
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.compose.state.FilterItem
import kotlinx.coroutines.launch

// Shared callback; [kind] selects which of the three handlers runs.
class OriginalPriceHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CollectionEntityViewModel
                val filter = value as FilterItem.Dropdown.Option
                val currentState = viewModel.mutableState.value
                // The state is snapshotted before launch; when the state is not loaded, the option
                // is dropped.
                if (currentState is CollectionEntityViewModel.State.CollectionEntity) {
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
                        SelectFilterCoroutine(viewModel, currentState, filter).run()
                    }
                }
            }
            1 -> {
                val fragment = target as OriginalPriceFragment
                val buttonState = value as BigButtonView.State
                // Goes through the fragment's binding, so this branch must run only while the
                // fragment's view exists.
                fragment.binding.bigButton.setState(buttonState)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (UiAction.Changed) -> Unit
                function(value as UiAction.Changed)
            }
        }
    }
}
