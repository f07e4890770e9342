/*
 * Shows a TicketTypeSelector over resaleInfo with the ids selected in the Ready state. Each change
 * goes to an ActionHandler with action 0, which hands the new selection to the view model.
 */
package app.ui.event

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Item that renders the ticket type selection.
 */
class TicketIdListItem(
    val resaleInfo: CategorizedTicketTypes,
    val state: EventDateListingsViewModel.UiState,
    val viewModel: EventDateListingsViewModel,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // state must be Ready or the cast throws. A null ticketIds list shows no ids selected.
            TicketTypeSelector(
                modifier = Modifier.padding(horizontal = 16.dp).padding(
                    bottom = 8.dp,
                ),
                ticketTypes = resaleInfo,
                selectedIds = (state as EventDateListingsViewModel.UiState.Ready).ticketIds ?: emptyList(),
                onChange = remember(viewModel) {
                    // The handler is remembered per view model, so the same instance is reused
                    // across recompositions until the view model changes.
                    ActionHandler(viewModel, 0)
                },
            )
        }
    }


}
