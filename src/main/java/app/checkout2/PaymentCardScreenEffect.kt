/*
 * Lets a caller suspend in collect() and have onSuccess run for each NavigateToStep event from the
 * view model.
 */
package app.checkout2

class PaymentCardScreenEffect(
    private val viewModel: app.checkout2.PaymentCardViewModel,
    private val onSuccess: () -> Unit,
) {
    /**
     * Suspends for as long as the events flow is collected, so run it in its own coroutine.
     */
    suspend fun collect() {
        viewModel.events.collect { event ->
            when (event) {
                is app.checkout2.PaymentNavigationEvent.NavigateToStep -> onSuccess()
            }
        }
    }
}
