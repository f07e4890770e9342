/*
 * Resumes the waiting coroutine with false on any dialog stream error.
 */
package guard.profile

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DialogErrorHandler(
    private val continuation: Continuation<Boolean>,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = continuation.resume(false)
}
