/*
 * Reports whether the Compose AndroidComposeView class can be loaded, returning true when it can
 * and false when touching it throws.
 */
package norlavo.render

import androidx.compose.ui.platform.AndroidComposeView

object ComposeViewAvailabilityCheck : () -> Any? {
    override fun invoke(): Any? = try {
        AndroidComposeView.Companion
        true
    } catch (e: Throwable) {
        false
    }
}
