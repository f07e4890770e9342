/*
 * Builds a one-argument callback bound to a ViewModel, where the kind code picks the concrete view
 * model. Kind 0 sets the name on a card form, kind 1 sets an event-type error, and any other kind
 * launches a coroutine that updates a draft's event type with an ID.
 */
package app.checkout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.eventtype.EventTypeViewModel
import app.support.Event2
import com.dallaza.android.core.model.id.ID
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel
import kotlinx.coroutines.launch

class ViewModelCallback(
    private val target: ViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as PaymentCardViewModel
                // The new form state is copied from cardFormFlow's current value with only
                // nameOnCard replaced, so every other field keeps its value.
                viewModel.cardFormState.value =
                    viewModel.cardFormFlow.value.copy(nameOnCard = p1 as String)
            }
            // The error value is written directly, and p1 must be an Event2.
            1 -> (target as EventTypeViewModel).errors.value = p1 as Event2
            else -> {
                val viewModel = target as DraftTicketErrorDetailsViewModel
                // The coroutine runs in viewModelScope on the dispatcher taken from args, so it is
                // cancelled when the view model is cleared. p1 must be a non-null ID.
                viewModel.viewModelScope.launch(
                    viewModel.args.dispatcher,
                    block = UpdateDraftEventTypeCoroutine(viewModel, p1 as ID),
                )
            }
        }
    }
}
