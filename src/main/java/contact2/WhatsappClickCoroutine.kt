/*
 * Suspending call object that emits a WhatsappRequested action for the given number on the view
 * model's action flow.
 */
package contact2

internal class WhatsappClickCoroutine(
    private val viewModel: ContactHelpViewModel,
    private val phoneNumber: String,
) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emit(ContactHelpViewModel.Action.WhatsappRequested(phoneNumber))
    }
}
