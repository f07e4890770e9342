/*
 * Holds a callback and runs it directly each time invoke is called.
 */
package email.verification.ui

class InvokeCallbackCoroutine(private val onAction: () -> Unit) {
    fun invoke() {
        onAction()
    }
}
