/*
 * Shows the follow-artists step's continue button, tagged for UI tests, and calls onComplete each
 * time its primary action is clicked.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ui.button.BigButtonWithOptions

@Composable
public fun FollowArtistsStepContent(
    onComplete: () -> Unit
) {
    BigButtonWithOptions(
        modifier = Modifier.testTag("TAG_STEP_FOLLOW_ARTISTS"),
        primaryText = stringResource(R.string.common_continue),
        onPrimaryClick = { onComplete() }
    )
}
