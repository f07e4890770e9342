/*
 * Shows a full-screen error state with a title, a body text and a single primary Retry button,
 * which calls the given onRetry callback when clicked.
 */
package social.invite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.ErrorState

@Composable
fun ErrorContent(onRetry: () -> Unit) = ErrorState(
    modifier = Modifier.fillMaxSize(),
    title = stringResource(R.string.onboarding_error_screen_title),
    subtitle = stringResource(R.string.onboarding_error_screen_body),
    actions = ButtonActions.Primary(
        action = ButtonProps(
            text = stringResource(R.string.global_retry),
            onClick = onRetry
        )
    )
)
