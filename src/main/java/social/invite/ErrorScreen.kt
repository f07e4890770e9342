package social.invite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import status.ErrorState

/**
 * Full-screen error whose only action is a primary retry button that calls onRetry.
 */
@Composable
fun ErrorContent(onRetry: () -> Unit) = ErrorState(
    modifier = Modifier.fillMaxSize(),
    titleText = stringResource(R.string.onboarding_error_screen_title),
    bodyText = stringResource(R.string.onboarding_error_screen_body),
    actions = ButtonActions.Primary(
        buttonProps = ButtonProps(
            text = stringResource(R.string.global_retry),
            onClick = onRetry
        )
    )
)
