/*
 * One-argument callback chosen by caseIndex. Case 0 ignores its argument and runs the stored
 * no-argument callback, which is how ClickPointerInputHandler handles taps. Any other index
 * launches UpdateDraftEventCoroutine on the draft ticket view model's io dispatcher for the given
 * ID.
 */
package app.evleza.monthlycalendar

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import feature.sell.draftticket.DraftTicketErrorDetailsViewModel
import feature.sell.draftticket.UpdateDraftEventCoroutine
import kotlinx.coroutines.launch

class PointerClickHandler(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                val callback = target as () -> Unit
                callback.invoke()
            }
            else -> {
                val vm = target as DraftTicketErrorDetailsViewModel
                val eventId = arg as ID

                vm.viewModelScope.launch(
                    vm.dispatchers.io,
                    block = UpdateDraftEventCoroutine(vm, eventId, null, null),
                )
            }
        }
    }
}
