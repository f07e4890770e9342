/*
 * Suspends while it collects the view model's events and calls onChanged for each Changed event.
 */
package app.checkout.insurance

suspend fun InsuranceViewEffect(viewModel: InsuranceViewModel, onChanged: () -> Unit) {
    viewModel.eventFlow.collect { event ->
        when (event) {
            is InsuranceEvent.Changed -> onChanged()
        }
    }
}
