package email.verification.ui

import G0.a7_2

class DelayedCallbackCoroutine(
    private val repository: a7_2,
    private val onComplete: () -> Unit,
) {
    /**
     * If repository.b() throws or is cancelled, onComplete never runs.
     */
    suspend fun invoke() {
        // The callback runs only after the suspending state call has finished.
        repository.b()
        onComplete()
    }
}
