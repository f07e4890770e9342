/*
 * Passes each event to the receiver, which must be a Yg.d_2.
 */
package app.payments

class PaymentEventForwarder(private val receiver: Any) : Function1<Kg.g_2, Unit> {
    override fun invoke(event: Kg.g_2) {
        val viewModel = receiver as Yg.d_2
        viewModel.v(event)
    }
}
