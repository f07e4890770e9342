/*
 * Depending on kind, passes a genre set to the collection view model as a coroutine, navigates
 * from the price fragment with a ticket ID, or forwards a secondary action to a function. Target
 * and argument are cast without checks, so a mismatched kind, target or argument throws
 * ClassCastException at call time.
 */
package collection.entity.viewmodel

import actions.Action
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment
import directions.TicketDirections
import entities.EntityInfo
import kotlinx.coroutines.launch
import navigation.navigateSafely

// Shared callback for three receivers; kind selects the receiver and the argument type.
class CollectionSelectionDispatcher(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as CollectionEntityViewModel
                // Because of erasure, this cast checks only that the value is a Set, not the type
                // of its elements.
                val genres = p1 as Set<EntityInfo>
                val loadedState = viewModel.state.value as? CollectionEntityViewModel.State.LoadedState
                // A genre change that arrives while the state is loading or in error is dropped,
                // not queued.
                if (loadedState != null) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcherProvider.dispatcher,
                        block = GenresChangeCoroutine(viewModel, genres, loadedState),
                    )
                }
            }
            1 -> {
                val fragment = target as OriginalPriceFragment
                val ticketId = p1 as ID
                val directions = TicketDirections()
                directions.argumentMap.put("ticketId", ticketId)
                fragment.findNavController().navigateSafely(directions)
            }
            else -> (target as (Action.Secondary) -> Unit).invoke(
                p1 as Action.Secondary,
            )
        }
    }
}
