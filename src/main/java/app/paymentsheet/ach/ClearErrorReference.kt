/*
 * Function0 that calls reset(null) on the captured PaymentEvent on every invocation.
 */
package app.paymentsheet.ach

class ClearErrorReference(
    private val receiver: app.paymentsheet.ach.PaymentEvent
) : Function0<Unit> {
    override fun invoke() {
        receiver.reset(null)
    }
}
