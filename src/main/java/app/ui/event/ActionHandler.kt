/*
 * Turns one callback value into a side effect picked by the action code given at construction.
 * Both branches cast the receiver and the value without checks, so a receiver or value of the
 * wrong type throws ClassCastException. Code 0 may launch a coroutine, and code 1 and above start
 * an activity through the fragment.
 */
package app.ui.event

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import kotlinx.coroutines.launch

/**
 * Action 0 applies a ticket type selection to an [EventDateListingsViewModel];
 * any other action shares [ShareContent] from an [EventTypeFragment].
 */
class ActionHandler(
    val receiver: Any,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val viewModel = receiver as EventDateListingsViewModel
                @Suppress("UNCHECKED_CAST")
                val selectedIds = value as List<ID>
                // The selection is dropped unless the state is Ready, and the Ready snapshot read
                // here, not a later state, is what the update receives.
                val ready = viewModel.stateHolder.state.value as? EventDateListingsViewModel.UiState.Ready
                if (ready != null) {
                    val eventId = viewModel.eventId
                    // Both eventId and date must be non-null, or nothing is launched and the
                    // selection is lost.
                    if (eventId != null) {
                        val date = viewModel.date
                        if (date != null) {
                            // The update runs on the view model's IO dispatcher inside
                            // viewModelScope, so it is cancelled when that scope is cancelled.
                            viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                                viewModel.updateTicketTypeSelection(eventId, date, selectedIds, ready)
                            }
                        }
                    }
                }
            }
            else -> {
                val fragment: Fragment = receiver as EventTypeFragment
                val shareContent = value as ShareContent
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the share fires.
                val context: Context = fragment.requireContext()
                val subject = shareContent.subject
                val text = shareContent.text
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                // The subject extra is added only when a subject exists, formatted through the
                // share_subject string. The text extra is always set, even to null.
                if (subject != null) {
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.share_subject, subject))
                }
                intent.putExtra("android.intent.extra.TEXT", text)
                val chooser = Intent.createChooser(intent, null)
                fragment.startActivity(chooser)
            }
        }
    }
}
