/*
 * Picks an action by kind: 0 shows a consumable error once as a snackbar on the fragment, 1 passes
 * the value to a payment call, and any other kind formats text with the config's formatter.
 */
package sale.past

import app.otp.CodeFieldConfig
import app.payment.ui.PaymentHost
import app.support.ConsumableEvent
import app.ui.error.ErrorSnackbars

class StateCallback(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? = when (kind) {
    0 -> {
      val fragment = target as TicketsForSaleFragment2
      val event = it as ConsumableEvent<Throwable>
      // Each error is shown only once.
      if (!event.hasBeenHandled) {
        // The event is marked handled before the snackbar is shown.
        event.hasBeenHandled = true
        ErrorSnackbars.show(fragment, event.content)
      }
      Unit
    }
    1 -> {
      target as com.stripe.android.b_2
      com.stripe.android.a_2.b_2(it as PaymentHost)
    }
    else -> (target as CodeFieldConfig).formatter.format(it as String)
  }
}
