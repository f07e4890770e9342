package app.paymentsheet.ach

import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body that forwards each non-null raw value of the address country field
 * to the phone number country dropdown.
 */
class PhoneNumberCollector(
    private val viewModel: app.paymentsheet.ach.PaymentEvent
) {

    /**
     * Suspends while the country field flow is collected; each emission reaches the Collector
     * below.
     */
    suspend fun collect() {
        viewModel.addressElement.countryElement.controller.rawFieldValue.collect(Collector(viewModel))
    }

    class Collector(
        private val viewModel: app.paymentsheet.ach.PaymentEvent
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // Null country values are skipped, so the dropdown keeps its previous country.
            val rawValue = value ?: return
            viewModel.phoneController.countryDropdownController.onRawValueChange(rawValue)
        }
    }
}
