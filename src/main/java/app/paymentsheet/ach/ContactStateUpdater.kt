/*
 * Refreshes the mandate text inside a UsBankAccountFormState's result, built by the PaymentEvent
 * from the result's microdeposit flag and the visibility argument.
 */
package app.paymentsheet.ach

class ContactStateUpdater(
    private val viewModel: app.paymentsheet.ach.PaymentEvent
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val sheetState = p1 as UsBankAccountFormState
        val isVisible = p2 as Boolean

        val result = sheetState.result
        val mandate = if (result != null) {
            viewModel.buildMandateText(result.verifyWithMicrodeposits, isVisible)
        } else null

        // With no result or no mandate text, the same state is returned without a copy.
        return if (result != null && mandate != null) {
            // Rebuild sheetState with the updated mandate text
            sheetState.copy(result = result.copy(mandateText = mandate))
        } else sheetState
    }
}
