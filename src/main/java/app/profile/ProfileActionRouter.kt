/*
 * Bundles a target with an integer kind, and each invoke casts the target to the type that the
 * kind's branch needs, so a mismatch throws.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.view.ContextHelper
import app.view.ContextHost
import io.intercom.android.sdk.m5.conversation.ui.components.b

// Runs one of several small actions, chosen by [kind].
class ProfileActionRouter (
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                // Returns Unit so that this branch still gives a value for the Any? result.
                Unit
            }
            1 -> b(target as () -> Unit)
            else -> ContextHelper((target as ContextHost).context)
        }
}
