/*
 * Draws SuccessPlaceholder inside BackgroundBox with one primary button that calls
 * onGoToTicketsForSale. Its label is taken from a string resource.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.states.SuccessPlaceholder
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
fun TicketsForSaleScreen(
    onGoToTicketsForSale: () -> Unit
) {
    BackgroundBox {
        SuccessPlaceholder(
            buttonConfig = ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(R.string.bug_reminder_buttons_positive),
                    onClick = onGoToTicketsForSale
                )
            )
        )
    }
}
