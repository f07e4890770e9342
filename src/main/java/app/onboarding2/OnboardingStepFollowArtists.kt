/*
 * Shows the artist-follow onboarding step inside a titled panel, sends an ARTISTS onboarding
 * analytics event when the step enters composition, and hands the body to
 * OnboardingAccountStepContent. The snackbar host state and coroutine scope created here go to
 * both the panel and the content, so messages raised by the content appear in this panel's host.
 */
package app.onboarding2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.compose.lambdas2.TitledPanel
import app.compose.lambdas2.PanelState
import app.tracking2.TrackingSinks
import app.analytics.events.OnboardingAnalytics
import com.dallaza.android.feature.onboarding.OnboardingViewModel

@Composable
fun OnboardingStepFollowArtists(
    tracking: TrackingSinks,
    onNext: () -> Unit,
    onBack: () -> Unit,
    viewModel: OnboardingViewModel
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, the effect runs once while the step stays in composition, so recompositions
    // do not send the event again.
    LaunchedEffect(Unit) {
        OnboardingAnalytics.track(tracking.onboarding, OnboardingAnalytics.OnboardingStep.ARTISTS)
    }
    val coroutineScope = rememberCoroutineScope()
    val email = stringResource(R.string.step_email_hint)
    TitledPanel.showPanel(
        title = stringResource(R.string.step_artist_header),
        image = R.drawable.zombie_kejt,
        onBack = {
            onBack()
        },
        content = {
            OnboardingAccountStepContent(
                sender = snackbarHostState,
                viewModel = viewModel,
                scope = coroutineScope,
                email = email,
                onContinue = onNext,
                state = tracking,
            )
        }
        ,
        snackbarHostState = snackbarHostState,
        panelState = PanelState.Practical(null),
        steps = 3
    )
}
