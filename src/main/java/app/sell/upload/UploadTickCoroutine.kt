/*
 * Suspends forever, adding one to the shared counter every two seconds; only cancelling its
 * coroutine stops it.
 */
package app.sell.upload

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class UploadTickCoroutine(
    private val counter: MutableIntState
) {
    suspend operator fun invoke() {
        while (true) {
            delay(timeMillis = 2_000)
            counter.intValue += 1
        }
    }
}
