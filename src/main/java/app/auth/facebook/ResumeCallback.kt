/*
 * Adapts a boolean callback so that each call resumes a suspended coroutine with that value as a
 * successful result.
 */
package app.auth.facebook

import kotlin.coroutines.Continuation
import kotlin.Result

internal class ResumeCallback(private val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        continuation.resumeWith(Result.success(success))
    }
}
