/*
 * A kind-dispatched callback. With kind 0, it runs ToggleFutureEventsCoroutine on the main
 * dispatcher with the new flag, but only for a loaded CollectionEntity state. With kind 1, it
 * navigates from the fragment, but only when the chosen PriceField is SellingPrice. Any other kind
 * calls target as a lambda taking UiAction.Confirmed.
 */
package collection.entity.viewmodel

import actions.UiAction
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import fragments.navControllerOf
import kotlinx.coroutines.launch
import navigation.navigateTo
import pricing.PriceField

// Shared callback; [kind] selects which of the three handlers runs.
class OriginalPriceToggleHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CollectionEntityViewModel
                // A null or non-Boolean value throws ClassCastException here.
                val enabled = value as Boolean
                val currentState = viewModel.mutableState.value
                if (currentState is CollectionEntityViewModel.State.CollectionEntity) {
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
                        ToggleFutureEventsCoroutine(viewModel, currentState, enabled).run()
                    }
                }
            }
            1 -> {
                val fragment = target as OriginalPriceFragment
                val field = value as PriceField
                // Every other PriceField value is ignored, with no navigation.
                if (field == PriceField.SellingPrice) {
                    navigateTo(2131361899, navControllerOf(fragment))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (UiAction.Confirmed) -> Unit
                function(value as UiAction.Confirmed)
            }
        }
    }
}
