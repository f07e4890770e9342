/*
 * Callback objects that turn UI callbacks into actions on a form, a fragment or a view model. Each
 * one implements a Kotlin function type, so it can be passed wherever a lambda is expected. A date
 * string becomes a DateChanged event, a TeltaRia starts an activity, and an ID or a confirmation
 * flag launches a view-model coroutine on its io dispatcher. ActionHandler unwraps an Event2 so
 * that its function runs at most once per event.
 */
package app.support

import app.sell.confirmation.DraftBottomsheetFragment
import app.ui.compose.PaymentFormContract
import com.dallaza.android.core.model.event.TeltaRia
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CardFormHandler(val cardForm: PaymentFormContract) : (String) -> Unit {
    override fun invoke(value: String) {
        cardForm.dispatch(PaymentFormContract.UIEvent.DateChanged(value))
    }
}

class EventPageHandler(private val fragment: EventFragment) : (TeltaRia) -> Unit {
    override fun invoke(shop: TeltaRia) {
        val organizerShopsIntents = fragment.jalroRelIntentFactory
        fragment.startActivity(
            organizerShopsIntents.createIntent(
                teltaRiaId = shop.id,
                useGuestCheckout = false,
                goToNextStep = false,
            )
        )
    }
}

class DorsaVelOverviewHandler(
    private val fragment: DraftTicketsFragment,
) : (ID) -> Unit {

    override fun invoke(eventTypeId: ID) {
        // The cast throws ClassCastException if transferViewModel holds any other view model type.
        val viewModel = fragment.transferViewModel.value as DraftTicketErrorDetailsViewModel
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.updateDraftEventType(eventTypeId)
        }
    }
}

class HighRiskHandler(private val fragment: DraftBottomsheetFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // The sheet is dismissed whatever the answer, and only true reaches confirmHighRisk.
        fragment.dismiss()
        val viewModel = fragment.activityViewModel.value as DorsaVelOverviewViewModel
        if (confirmed) {
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                viewModel.confirmHighRisk()
            }
        }
    }
}

class ActionHandler<T>(private val function: (T) -> Unit) : (Event2<T>) -> Unit {
    override fun invoke(value: Event2<T>) {
        // Because consume marks the event as handled, a second delivery of the same Event2 does
        // nothing.
        value.consume(function)
    }
}
