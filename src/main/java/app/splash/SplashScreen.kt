/*
 * Shows a full-screen greeting splash that goes away on its own. The screen reads the view model's
 * state, copies each Show value into a remembered holder, and starts the timed hide once on entry.
 * When the view model switches to None after the delay, visibility turns false. The content then
 * fades out over 600 ms while still drawing the last held greeting and name.
 */
package app.splash

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.splash.SplashViewModel.SplashState
import androidx.compose.foundation.layout.navigationBarsPadding as insetsPadding
import theme.LocalSolarTypography

@Composable
fun SplashScreen(viewModel: SplashViewModel = hiltViewModel()) {
    val currentState by viewModel.state.collectAsState()
    // Keeps the last shown state so the content stays visible while fading out
    val showState = remember { mutableStateOf<SplashState.Show?>(null) }

    // Copied during composition so AnimatedSplashContent still has data after the state becomes
    // None; without it the fade-out would draw nothing.
    if (currentState is SplashState.Show) {
        showState.value = currentState as SplashState.Show
    }

    // Keyed on Unit so it runs once when the screen enters composition, not on each state change.
    LaunchedEffect(Unit) {
        splashDelayEffect(viewModel)
    }

    // Appears at once with no enter animation; hiding uses a 600 ms linear fade.
    AnimatedVisibility(
        visible = currentState is SplashState.Show,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = fadeOut(tween(durationMillis = 600, easing = LinearEasing)),
    ) {
        AnimatedSplashContent(showState)
    }
}

@Composable
internal fun SplashContent(firstName: String?, @StringRes greetingRes: Int, @DrawableRes imageRes: Int) {
    val solarTypography = LocalSolarTypography.current
    // Layers, back to front: the cropped full-screen image, a 200 dp bottom gradient from
    // transparent to black, and the white text on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(200.dp)
                .background(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))),
        )
        // Sits above the navigation bar inset with 72 dp more bottom padding.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .insetsPadding()
                .padding(bottom = 72.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(greetingRes),
                color = Color.White,
                style = solarTypography.title,
            )
            // Null, empty or whitespace-only names skip both the spacer and the name line, leaving
            // just the greeting.
            if (firstName?.isNotBlank() == true) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = firstName,
                    color = Color.White,
                    style = solarTypography.largeTitle,
                )
            }
        }
    }
}
