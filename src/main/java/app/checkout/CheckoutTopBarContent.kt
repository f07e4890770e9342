/*
 * Composes the checkout top bar, titled from the cart's summary screen when the session holds a
 * successful user-details result.
 */
package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.payment2.UserDetailsResult
import topbar.CartTopBar

class CheckoutTopBarContent(
    @JvmField val sessionState: State<UserDetailsResult>,
    @JvmField val onBack: () -> Unit,
    @JvmField val onClose: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (changedFlags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val screens = sessionState.value
                .let { it as? UserDetailsResult.Success }
                ?.cart?.screens
            // A non-Success result, or a cart without screens or summary, leaves this null, and
            // the title then comes from the checkout_summary_title string.
            val summaryTitle = screens?.summary?.title
            // The fallback lookup runs only in some compositions, so it sits in its own replace
            // group to keep the slot layout consistent either way.
            composer.startReplaceGroup(1167694878)
            val title = summaryTitle ?: D1.g_2.g(composer, R.string.checkout_summary_title)
            composer.endReplaceGroup()
            CartTopBar(0, composer, title, onBack, onClose)
        }
    }
}
