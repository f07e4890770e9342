/*
 * Shows a close app bar titled from a string resource, passing taps on close to onClose.
 */
package app.checkout3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.showCloseAppBar

internal class PaymentScreenContent(
    private val onClose: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        showCloseAppBar(
            title = stringResource(2132017422),
            onClose = onClose,
        )
    }
}
