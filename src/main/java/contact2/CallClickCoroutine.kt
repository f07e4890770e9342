/*
 * Suspending call object that emits a CallRequested action for the given number on the view
 * model's action flow.
 */
package contact2

internal class CallClickCoroutine(
    private val viewModel: ContactHelpViewModel,
    private val phoneNumber: String,
) {
    suspend operator fun invoke() {
        viewModel.actionFlow.emit(ContactHelpViewModel.Action.CallRequested(phoneNumber))
    }
}
