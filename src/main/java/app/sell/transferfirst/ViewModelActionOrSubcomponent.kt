/*
 * Picks one of three actions by second. A value of 0 launches continueRequested on the view
 * model's scope with the main dispatcher. A value of 1 invokes first as a plain function. Any
 * other value returns the activity's subcomponent.
 */
package app.sell.transferfirst

import androidx.lifecycle.viewModelScope
import com.stripe.android.identity.IdentityActivity
import kotlinx.coroutines.launch

// Shared body: [second] picks between continuing the flow, running a callback and returning the activity's subcomponent.
internal class ViewModelActionOrSubcomponent(
    private val first: Any,
    private val second: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        if (second != 0) {
            if (second != 1) {
                return (first as IdentityActivity).subcomponent
            } else {
                ((first as Function0<*>))()
                return Unit
            }
        } else {
            val vm = first as TransferFirstTicketsViewModel
            vm.viewModelScope.launch(vm.eventTracker.main) {
                vm.continueRequested()
            }
            // Returns before continueRequested finishes.
            return Unit
        }
    }
}
