/*
 * Forwards an address result to addressResult in a new coroutine on the given scope, so invoke
 * returns at once and the handling stops if that scope is cancelled.
 */
package app.actions

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import app.ui.compose3.ComposeState

class ResultLauncher(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: ComposeState,
    @JvmField val activity: AddressElementActivity
) : Function1<i_2, Unit> {
    override fun invoke(result: i_2) {
        scope.launch {
            addressResult(viewModel, activity, result)
        }
    }
}
