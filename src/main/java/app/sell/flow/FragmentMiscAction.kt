/*
 * Selects one of four no-argument actions by kind, casting target to whatever that action needs.
 */
package app.sell.flow

import android.content.Context
import app.sell.entrypoint.SellEntryPointDialogFragment
import com.stripe.android.PaymentConfiguration
import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment

class FragmentMiscAction(private val target: Any?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (target as TicketIssuanceMethodSelectionFragment).viewModel.clearUiEvents()
        // Kind 1 returns the Stripe publishable key, which requires PaymentConfiguration to have
        // been initialised first.
        1 -> (target as Context).let { ctx ->
            PaymentConfiguration.getInstance(ctx).publishableKey
        }
        // Kind 2 dismisses the dialog. Any kind other than 0 to 2 runs target as a plain callback.
        2 -> (target as SellEntryPointDialogFragment).dismiss()
        else -> (target as () -> Unit).invoke()
    }
}
