/*
 * Draws InfoPlaceholder inside BackgroundBox with a single primary button. Its label comes from a
 * string resource, and tapping it calls onAddPersonalDetails.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.states.InfoPlaceholder
import app.ui.status.ButtonActions
import ui.button.ButtonProps

@Composable
fun PersonalDetailsScreen(onAddPersonalDetails: () -> Unit) {
    BackgroundBox {
        InfoPlaceholder(
            primaryButtonConfig = ButtonActions.Primary(
                primaryButton = ButtonProps(
                    text = stringResource(R.string.mycc_verify_alert_go_to),
                    onClick = onAddPersonalDetails
                )
            )
        )
    }
}
