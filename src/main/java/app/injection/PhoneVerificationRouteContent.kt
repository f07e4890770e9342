/*
 * Chooses the top bar's trailing action from the route. The phone step shows a skip ghost button
 * only when showHint is set, and the SMS step shows a help icon button. Any other route, including
 * the empty string, shows nothing.
 */
package app.injection

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.GhostButtonSample

@Composable
internal fun PhoneVerificationRouteContent(
    route: String,
    showHint: Boolean,
    onSkip: () -> Unit,
    onGetHelp: () -> Unit,
) {
    when (route) {
        PHONE_ROUTE -> {
            if (showHint) GhostButtonSample.ghostButton(
                text = stringResource(R.string.phone_verification_route_content_label),
                onClick = onSkip,
            )
        }
        SMS_ROUTE -> {
            IconButton(
                onClick = onGetHelp,
                content = PhoneNumberScreenSingletons.iconContent,
            )
        }
    }
}
