/*
 * Shows the listings prompt inside the shared background box as an ErrorPlaceholder carrying one
 * ButtonActions.Primary set. The caller's two callbacks are forwarded unchanged to the
 * view-listings button and the add-listing button.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.states.ErrorPlaceholder
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
internal fun ListingsSection(
    onOpenListings: () -> Unit,
    onGoToListing: () -> Unit,
) {
    BackgroundBox {
        val primaryAction = ButtonProps(
            text = stringResource(R.string.view_listings),
            onClick = onOpenListings
        )
        // Passed as alternativeAction so both buttons travel together in a single Primary set
        // instead of two separate action sets.
        val alternativeAction = ButtonProps(
            text = stringResource(R.string.my_ticket_add_listing),
            onClick = onGoToListing
        )
        ErrorPlaceholder(
            ButtonActions.Primary(
                action = primaryAction,
                alternativeAction = alternativeAction
            )
        )
    }
}
