/*
 * Wraps a target and a kind code into a no-argument callback, and the kind code decides which cast
 * and call run.
 */
package app.checkout2

import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment

class ClickAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 both run the target as a plain function. Any other kind needs a
            // SelectTicketTypeFragment and opens its help center.
            0, 1 -> (target as () -> Unit)()
            else -> (target as SelectTicketTypeFragment).intercomManager.showHelpCenter()
        }
    }
}
