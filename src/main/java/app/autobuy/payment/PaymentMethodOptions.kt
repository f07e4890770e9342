/*
 * Wraps CardContentLambda in a Material3 Card and passes every argument straight through. The
 * modifier goes to the Card, so the caller sets size and placement while the content keeps its own
 * 16dp padding.
 */
package app.autobuy.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Card
import app.payment.setup.SavedPaymentMethod

@Composable
fun showOptions(
    modifier: Modifier,
    method: SavedPaymentMethod,
    onChange: () -> Unit,
    onSecondClick: (() -> Unit)?,
    isFirstSelected: Boolean,
    isSecondSelected: Boolean,
) {
    Card(modifier) {
        CardContentLambda(
            method = method,
            isFirstSelected = isFirstSelected,
            isSecondSelected = isSecondSelected,
            onChange = onChange,
            onSecondClick = onSecondClick,
        )
    }
}
