/*
 * Wraps one of four no-argument actions as a Function0, chosen by kind when invoked: an
 * address-screen check that may fire a callback, a back press forwarded to a view model, a plain
 * callback, or finishing an activity. The payload must have the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.actions

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.h_2
import com.stripe.android.paymentsheet.addresselement.i_2
import com.dallaza.android.feature.checkout.organiser.OrganiserCheckoutActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import kotlin.jvm.functions.Function0

class ActionRunner(@JvmField val payload: Any, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val ui = payload as AddressElementActivity
                // The current value must be an h_2; any other value, including null, throws here.
                val just = ui.c.value as h_2
                val vm = just.b
                val aa = vm.a
                // Dismiss only when there is no earlier screen to go back to
                if (aa != null && !aa.j()) {
                    vm.b?.invoke(i_2.a_2.b)
                }
            }

            1 -> {
                (payload as DorsaVelActivity).viewModel.onBackClicked()
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = payload as Function0<Unit>
                cb()
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here.
                val act = payload as OrganiserCheckoutActivity
                act.finish()
            }
        }
    }

}
