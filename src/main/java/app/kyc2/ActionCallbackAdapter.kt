/*
 * Adapts an ActivityFinishAction to the t4.b_2.a_2 interface, with equality and hashing delegated
 * to the wrapped callback, so two adapters around the same callback compare equal.
 */
package app.kyc2

import app.editlisting.ActivityFinishAction
import kotlin.jvm.internal.FunctionAdapter

class ActionCallbackAdapter(val callback: ActivityFinishAction) : t4.b_2.a_2, FunctionAdapter {

    /**
     * Runs the callback, then always reports true.
     */
    override fun a(): Boolean {
        callback.invoke()
        return true
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        if (other is t4.b_2.a_2 && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
