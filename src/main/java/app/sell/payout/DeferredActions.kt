/*
 * Runs one of two deferred actions picked by kind: 0 submits the payout form, and any other value
 * starts a shared-file import. The target is cast to the matching view model, so a wrong pairing
 * throws, and a null form or uri makes the call do nothing.
 */
package app.sell.payout

import androidx.lifecycle.viewModelScope
import app.core.viewmodel.BaseViewModel
import outcome.PayoutFormField
import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileViewModel
import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileViewModel.Effect
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import kotlinx.coroutines.launch

internal class DeferredActions(
    private val target: BaseViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val target = target as PayoutDetailsViewModel
                val form = target.payoutForm ?: return
                // Each field value is cast to String, so a non-String value throws before the
                // loading state is shown.
                val formFields = target.fieldValues.map { field ->
                    PayoutFormField(
                        fieldName = field.first,
                        fieldValue = field.second.value.get() as String
                    )
                }
                target.errorEvents.value = listOf(target.buttonItem(BigButtonView.State.LOADING))
                // Submission runs on the io dispatcher in viewModelScope without being awaited, so
                // invoke returns while it is still running.
                target.viewModelScope.launch(target.dispatchers.io) {
                    target.submitPayoutDetails(form, formFields)
                }
            }

            else -> {
                val target = target as HandleSharedFileViewModel
                val uri = target.importUri ?: return
                target.orwell.tracker.track.invoke(listOf("rudder_event"), "Ticket Import Clicked", emptyMap())
                target.effects.value = Effect.Import(uri)
            }
        }
    }
}
