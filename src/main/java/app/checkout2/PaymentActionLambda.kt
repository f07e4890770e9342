/*
 * Runs one of several unrelated no-argument actions, chosen by an integer code given at
 * construction. The untyped payload is cast to whatever that code expects, so a payload of the
 * wrong type throws ClassCastException on invoke.
 */
package app.checkout2

import androidx.compose.runtime.MutableState
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherContract
import verification.DocumentUploadViewModel
import listitems.ListItem

class PaymentActionLambda(
    private val action: Int,
    private val payload: Any,
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            // Code 0 sets the boolean state to true and returns Unit.
            0 -> {
                (payload as MutableState<Boolean>).value = true
                Unit
            }
            // Code 1 calls provide on the first list entry and returns its result. An empty list
            // throws IndexOutOfBoundsException.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = (payload as List<ListItem>)[0]
                viewModel.provide()
            }
            // Code 2 reads the launcher args from the activity and passes them to h_2.a_2,
            // returning whatever that call returns.
            2 -> {
                val args: GooglePayLauncherContract.a_2 = (payload as GooglePayLauncherActivity).args
                com.stripe.android.googlepaylauncher.h_2.a_2(args)
            }
            else -> {
                val viewModel = payload as DocumentUploadViewModel
                viewModel.backSide = null
                viewModel.refresh()
                Unit
            }
        }
    }
}
