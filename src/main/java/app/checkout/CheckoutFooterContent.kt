/*
 * Composable content lambda that shows a SnackbarHost bound to the stored model, and skips its
 * body when the low flag bits equal 2 and the composer is skipping.
 */
package app.checkout

import G0.F7_2
import androidx.compose.runtime.Composer
import snackbar.SnackbarHost

class CheckoutFooterContent(
    @JvmField val model: F7_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (changedFlags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val host = model
            SnackbarHost(host, null, composer, 6, 2)
        }
    }
}
