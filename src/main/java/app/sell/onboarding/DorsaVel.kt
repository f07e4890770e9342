/*
 * Hosts the sell onboarding flow. A scaffold's top bar offers close and skip actions above a
 * two-destination navigation host. The host starts on the intro video and moves on to the steps
 * screen. One remembered step holder is shared by the skip handler and the steps screen.
 */
package app.sell.onboarding

import android.annotation.SuppressLint
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.analytics.events.OnboardingAnalytics
import app.dialog.GhostButtonSample.ghostButton
import app.dialog.CloseAppBar
import app.tracking2.TrackingSinks

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DorsaVel(
    orwell: TrackingSinks,
    onClose: () -> Unit,
    openDorsaVel: () -> Unit,
    viewModel: SellOnboardingViewModel = hiltViewModel()
) {

    // Remembered above the NavHost, so the same holder, starting at null, survives moving between
    // destinations and is the one both the skip handler and the steps screen receive.
    val stepState: MutableState<OnboardingAnalytics.Step?> = remember { mutableStateOf(null) }

    // onSkip is called during composition, and the value it returns becomes the skip button's
    // click handler.
    Scaffold(topBar = {
        CloseAppBar(onClose = onClose, title = stringResource(R.string.sell_onboarding_title),
            content = {
                ghostButton(
                    text = stringResource(R.string.action_skip),
                    onClick = onSkip(orwell, stepState, openDorsaVel)
                )
            })
    }, content = { paddingValues ->
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "MainScreen",
            modifier = Modifier.padding(paddingValues)
        ) {
            // Start destination. The video URL comes from the view model's locale URL provider,
            // and the intro's callback pushes Steps onto the back stack, so pressing back returns
            // here.
            composable("MainScreen") {
                val url = viewModel.deepLinkResolver.localizedUrl("/android/selling-tutorial/video")
                SellOnboardingIntro(orwell, url) { navController.navigate("Steps") }
            }
            composable("Steps") { SellOnboardingSteps(orwell, openDorsaVel, viewModel, stepState) }
        }
    })
}
