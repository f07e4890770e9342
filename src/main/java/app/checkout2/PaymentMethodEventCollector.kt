/*
 * Suspends while it collects the view model's events and hands each one to onPrimary or
 * onFallback. It returns only when the flow completes or the collecting coroutine is cancelled.
 */
package app.checkout2

suspend fun PaymentMethodEventCollector(
    viewModel: PaymentMethodViewModel,
    onPrimary: () -> Unit,
    onFallback: () -> Unit,
) {
    viewModel.events.collect(PaymentMethodEventEmitter(onPrimary, onFallback))
}
