/*
 * One callback class whose kind picks a branch. With kind 0, it reads the view model's current
 * state and launches SelectOptionCoroutine on the main dispatcher, but only for a CollectionEntity
 * state. With kind 1, it hands a DorsaVelEvent to the fragment. Any other kind calls target as a
 * lambda that takes UiAction.Selected.
 */
package collection.entity.viewmodel

import actions.UiAction
import androidx.lifecycle.viewModelScope
import callbacks.DorsaVelBaseFragment
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import kotlinx.coroutines.launch
import listing.UiState
import dorsavel.DorsaVelEvent

// Shared callback; [kind] selects which of the three handlers runs.
class CollectionEntityHandler(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CollectionEntityViewModel
                val option = value as UiState
                val currentState = viewModel.mutableState.value
                // The state is captured now, so the coroutine works on this snapshot even if
                // mutableState changes before it runs; other states drop the option.
                if (currentState is CollectionEntityViewModel.State.CollectionEntity) {
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
                        SelectOptionCoroutine(viewModel, currentState, option).run()
                    }
                }
            }
            1 -> {
                val fragment: DorsaVelBaseFragment = target as OriginalPriceFragment
                // A null value throws NullPointerException here, and a target that is not an
                // OriginalPriceFragment throws ClassCastException.
                fragment.handleEvent((value as DorsaVelEvent?)!!)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (UiAction.Selected) -> Unit
                function(value as UiAction.Selected)
            }
        }
    }
}
