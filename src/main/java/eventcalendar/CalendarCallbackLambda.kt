/*
 * Runs one of two no-argument actions on two captured values, picked by kind.
 */
package eventcalendar

import android.content.Context
import com.stripe.android.core.exception.StripeException
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

// Shared no-argument callback with two captured values; [kind] selects which action runs.
internal class CalendarCallbackLambda(
	private val kind: Int,
	private val first: Any?,
	private val second: Any?,
) : () -> Any? {
	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				(first as (ID) -> Unit).invoke((second as Event).id)
				return Unit
			}
			else -> {
				val config = first as yg.a_2
				val context = second as Context
				// Stays empty unless d is true and the reflective lookup below succeeds.
				var handlers: Map<*, *> = emptyMap<Any, Any>()
				if (config.d) {
					try {
						PaymentSheetNextActionHandlers
						// Reads the INSTANCE field reflectively and then calls its get method; the
						// result must be a Map or the cast throws.
						val instance = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE").get(null)
						handlers = instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>
					} catch (e: Exception) {
						// Any exception is reported together with the
						// PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND code and is not rethrown, so the
						// caller still gets the empty map.
						xg.a_2.b_2.a(
							xg.a_2.a_3.a(context),
							xg.a_2.f_2.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
							StripeException.create(e),
							null,
							4,
						)
					}
				}
				return handlers
			}
		}
	}
}
