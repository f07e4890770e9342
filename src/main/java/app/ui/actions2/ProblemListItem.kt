package app.ui.actions2

import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import drafts.DraftSwitchCallback
import seating.SeatingCallback
import app.sell.callbacks.DisposableEffectLambda
import app.sell.callbacks.ListingManagementLambda

/**
 * Renders one ticket row. The row's actions are built from the callbacks given here.
 */
class ProblemListItem(
    private val state: TicketState,
    private val actions: ListingManagementLambda,
    private val callbacks: DisposableEffectLambda,
    private val onViewTicket: (ID) -> Unit,
    private val onHowToFix: (ID) -> Unit,
    private val onEditSeating: SeatingCallback,
    private val onGetHelp: (ID) -> Unit,
    private val onNavigate: DraftSwitchCallback,
    private val onNavigateNext: NextDraftCallback,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Each action is remembered and keyed on its own source callback. A wrapper is rebuilt
        // only when that callback instance changes, so TicketItem gets the same objects across
        // recompositions.
        TicketItem(
            state = state,
            actions = DraftTicketRowActions(
                onRemove = remember(actions) { { actions(it) } },
                onRepost = remember(callbacks) { { callbacks(it) } },
                onSetSeatingDetails = remember(onViewTicket) { { onViewTicket(it) } },
                onEditSeatingDetails = remember(onHowToFix) { HowToFixIdAction(onHowToFix) },
                onShowSeatingDetails = remember(onEditSeating) { EditSeatingIdAction(onEditSeating) },
                onContactSellerSupport = remember(onGetHelp) { GetHelpIdAction(onGetHelp) },
                onSwitchDraft = remember(onNavigate) { ViewTicketIdAction(onNavigate) },
                onShowSwitchDraft = remember(onNavigateNext) { NavigateIdAction(onNavigateNext) },
            ),
        )
    }
}
