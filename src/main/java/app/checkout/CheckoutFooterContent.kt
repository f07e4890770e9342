package app.checkout

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import snackbar.SnackbarHost

/**
 * Draws only a SnackbarHost and passes the model to it unchanged.
 */
class CheckoutFooterContent(
    @JvmField val model: SnackbarHostState,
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
