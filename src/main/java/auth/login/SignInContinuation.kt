@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.login

import com.dallaza.android.google.GoogleLoginManager
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [GoogleLoginManager.signIn]. */
internal class SignInContinuation(
    val manager: GoogleLoginManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Records which suspension point to resume at; invokeSuspend sets its sign bit before
     * re-entry.
     */
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit marks the call as a resumption of the suspended function.
        this.result = result; label = label or Int.MIN_VALUE
        // The null argument is not read on resumption; the continuation supplies the state.
        return manager.signIn(null, this)
    }
}
