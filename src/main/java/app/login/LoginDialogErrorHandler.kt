/*
 * Resumes the suspended login wait with false on any stream error, so a failure counts as logged
 * out.
 */
package app.login

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LoginDialogErrorHandler(private val continuation: Continuation<Boolean>) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        continuation.resume(false)
    }
}
