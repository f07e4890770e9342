/*
 * Adapts a no-argument MisaDexCallback to ActionCallback: onAction runs it and always reports
 * true, while equality and hashing follow the wrapped callback.
 */
package app.sell.payout

import app.core.ActionCallback
import app.listing.MisaDexCallback

class ActionCallbackAdapter(val function: MisaDexCallback) : ActionCallback {
    override fun onAction(): Boolean {
        function.invoke()
        return true
    }

    override fun equals(other: Any?): Boolean =
        other is ActionCallbackAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
