/*
 * A lazy-list item that draws one TicketItem for a TicketState. It supplies the row actions as a
 * DraftTicketRowActions built from the eight constructor callbacks, and each callback feeds
 * exactly one action. Some callbacks are wrapped in inline lambdas and the rest in this package's
 * IdAction adapters. In both cases the wrapper only passes its argument through unchanged.
 */
package app.ui.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import app.picker.SelectedIdLambda as DraftSwitchCallback
import app.events.SelectTicketLambda as SeatingCallback
import app.sell.callbacks.DisposableEffectLambda
import app.sell.callbacks.ListingManagementLambda

class ProblemListItem(
    private val state: TicketState,
    private val actions: ListingManagementLambda,
    private val callbacks: DisposableEffectLambda,
    private val onViewTicket: (ID) -> Unit,
    private val onHowToFix: (ID) -> Unit,
    private val onEditSeating: SeatingCallback,
    private val onGetHelp: (ID) -> Unit,
    private val onNavigate: DraftSwitchCallback,
    private val onNavigateNext: DraftIdAction,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // Each handler sits in a remember keyed on the callback it forwards to. The same wrapper
        // instance is therefore reused across recompositions and rebuilt only when that specific
        // callback changes. The pairing between DraftTicketRowActions slots and callbacks is fixed
        // here, so changing one line reroutes that single action.
        TicketItem(
            ticketState = state,
            handler = DraftTicketRowActions(
                onMarkForSale = remember(actions) { { actions(it) } },
                onMarkNotForSale = remember(callbacks) { { callbacks(it) } },
                onAddSeatingDetails = remember(onViewTicket) { { onViewTicket(it) } },
                onEditSeatingDetails = remember(onHowToFix) { HowToFixIdAction(onHowToFix) },
                onHowToFix = remember(onEditSeating) { EditSeatingIdAction(onEditSeating) },
                onView = remember(onGetHelp) { GetHelpIdAction(onGetHelp) },
                onAttachToAnotherTicket = remember(onNavigate) { ViewTicketIdAction(onNavigate) },
                onDetach = remember(onNavigateNext) { NavigateIdAction(onNavigateNext) },
            ),
        )
    }
}
