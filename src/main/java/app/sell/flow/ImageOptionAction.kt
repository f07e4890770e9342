/*
 * Three unrelated no-argument actions keyed by kind. They report IMAGE to a DraftSource callback,
 * read the Stripe publishable key for the payment component's context, or clear a MutableState.
 */
package app.sell.flow

import android.content.Context
import androidx.compose.runtime.MutableState
import com.stripe.android.PaymentConfiguration
import com.dallaza.android.core.model.sell.Draft.DraftSource
import app.payment.ui.PaymentComponent

class ImageOptionAction(private val target: Any?, private val kind: Int) : () -> Any {
    /**
     * Every kind other than 0 and 1 sets the state to null, so anything reading that state sees
     * the change.
     */
    override fun invoke(): Any = when (kind) {
        // Here IMAGE is the DraftSource value, not the DraftFileType one the list rows use.
        0 -> (target as (DraftSource) -> Unit).invoke(DraftSource.IMAGE)
        1 -> (target as PaymentComponent.Dependencies).context.let { ctx: Context ->
            PaymentConfiguration.getInstance(ctx).publishableKey
        }
        else -> { (target as MutableState<Any?>).value = null; Unit }
    }
}
