/*
 * Renders the splash content from the remembered Show state inside an animated visibility scope,
 * so it can fade out.
 */
package app.splash

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.splash.SplashViewModel.SplashState

@Composable
internal fun AnimatedVisibilityScope.AnimatedSplashContent(
    showState: MutableState<SplashState.Show?>,
) {
    val currentState = showState.value

    // Null before any Show state arrives; nothing is drawn then.
    if (currentState != null) {
        SplashContent(
            firstName = currentState.firstName,
            greetingRes = currentState.timeOfDay.greetingRes,
            imageRes = currentState.timeOfDay.imageRes,
        )
    }
}
