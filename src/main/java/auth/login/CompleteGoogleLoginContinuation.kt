@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.login

import com.dallaza.android.google.GoogleLoginManager
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [GoogleLoginManager.completeGoogleLogin]. */
internal class CompleteGoogleLoginContinuation(
    val manager: GoogleLoginManager,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Records which suspension point to resume at.
     */
    var label: Int = 0
    /**
     * Locals kept across suspension points so the resumed call can continue where it stopped.
     */
    var credential: Any? = null
    var idToken: String? = null
    var email: String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The sign bit marks the call as a resumption of the suspended function.
        this.result = result; label = label or Int.MIN_VALUE
        // Arguments are null because a resuming call takes its values from this continuation's
        // fields.
        return manager.completeGoogleLogin(null, null, null, this)
    }
}
