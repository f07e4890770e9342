/*
 * Depending on kind, passes a chosen Category to the collection view model as a coroutine, sets
 * the price fragment's big button look from a Boolean, or forwards a primary action to a function.
 * A wrong pairing of kind, target and argument throws ClassCastException.
 */
package collection.entity.viewmodel

import actions.Action
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import kotlinx.coroutines.launch

// Shared callback for three receivers; kind selects the receiver and the argument type.
class CollectionStateDispatcher(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CollectionEntityViewModel
                val category = p1 as Category
                val loadedState = viewModel.state.value as? CollectionEntityViewModel.State.LoadedState
                if (loadedState != null) {
                    // Runs in viewModelScope on the provider's dispatcher, so the change is
                    // cancelled if the view model is cleared; the coroutine gets the LoadedState
                    // read here and does not read it again.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherProvider.dispatcher,
                        block = CategoryChangeCoroutine(viewModel, loadedState, category),
                    )
                }
            }
            1 -> {
                val fragment = target as OriginalPriceFragment
                val active = p1 as Boolean
                // false maps to Default and true to Active.
                fragment.binding.bigButton.setState(
                    if (!active) BigButtonView.State.Default else BigButtonView.State.Active,
                )
            }
            else -> (target as (Action.Primary) -> Unit).invoke(
                p1 as Action.Primary,
            )
        }
    }
}
