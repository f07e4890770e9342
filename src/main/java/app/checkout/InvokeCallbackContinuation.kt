/*
 * Wraps a plain callback so that suspend code can run it.
 */
package app.checkout

class InvokeCallbackContinuation(
    private val callback: () -> Unit,
) {
    suspend fun invokeSuspend() {
        callback()
    }
}
