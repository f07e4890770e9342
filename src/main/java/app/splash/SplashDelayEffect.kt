/*
 * Waits 2000 ms and then hides the splash, but only if it was showing when the effect started.
 */
package app.splash

import app.splash.SplashViewModel.SplashState
import kotlinx.coroutines.delay

internal suspend fun splashDelayEffect(viewModel: SplashViewModel) {
    val shouldShowSplashState = (viewModel.state.value is SplashState.Show)

    if (shouldShowSplashState) {
        delay(2000L)
        viewModel.splashState.value = SplashState.None
    }
}
