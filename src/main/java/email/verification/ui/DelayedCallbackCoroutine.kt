@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package email.verification.ui

import androidx.compose.material3.SheetState
class DelayedCallbackCoroutine(
    private val repository: SheetState,
    private val onComplete: () -> Unit,
) {
    /**
     * If repository.hide() throws or is cancelled, onComplete never runs.
     */
    suspend fun invoke() {
        // The callback runs only after the suspending state call has finished.
        repository.hide()
        onComplete()
    }
}
