/*
 * Fills the available space with a Box and draws PaymentCardScreen inside it. The first four
 * arguments are null, and the three stored callbacks are passed through unchanged in the order
 * primary, secondary, input change.
 */
package app.checkout2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaymentMethodContent(
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onInputChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // fillMaxSize lets the card screen take up the whole parent area.
        Box(
            Modifier.fillMaxSize(),
        ) {
            PaymentCardScreen(
                null,
                null,
                null,
                null,
                onPrimaryAction,
                onSecondaryAction,
                onInputChange,
            )
        }
    }
}
