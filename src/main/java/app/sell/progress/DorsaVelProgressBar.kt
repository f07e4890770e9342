/*
 * Shows the sell flow's progress as a linear bar that animates over one second from the view
 * model's previous fraction to its target. DorsaVelProgressBar reads both flows and caps a
 * disabled bar at 0.9. It then passes the pair to ProgressBar, which keeps its own float state and
 * moves it to the end value whenever the pair changes.
 */
package app.sell.progress

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.SolarTheme as AppTheme

@Composable
fun DorsaVelProgressBar(
    enabled: Boolean = false,
    dorsaVelProgressViewModel: DorsaVelProgressViewModel = hiltViewModel()
) {
    val currentProgress = dorsaVelProgressViewModel.currentProgress.collectAsState()
    val targetProgress = dorsaVelProgressViewModel.targetProgress.collectAsState()
    var startProgress = currentProgress.value
    var endProgress = targetProgress.value
    // For example, when disabled with target 1, a current value of 1 gives 0.9 to 0.9, so nothing
    // moves, while a current value of 0.5 animates from 0.5 to 0.9.
    if (!enabled && endProgress == 1f) {
        // A disabled step never shows the bar as complete.
        startProgress = if (startProgress == 1f) 0.9f else startProgress
        endProgress = 0.9f
    }

    // When the pair changes, this copies the target into progressState, so the next change starts
    // from the value just reached.
    LaunchedEffect(startProgress, endProgress) {
        val model = dorsaVelProgressViewModel.dorsaVelProgressModel
        model.progressState.value = model.fractionState.value
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProgressBar(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            startProgress,
            endProgress,
            enabled = enabled
        )
    }
}

@Composable
fun ProgressBar(
    modifier: Modifier,
    startProgress: Float,
    endProgress: Float,
    enabled: Boolean
) {
    // Starts at the start progress and animates towards the end progress.
    val progress = remember { mutableFloatStateOf(startProgress) }
    // Eases the displayed value toward progress.floatValue over 1000 ms, and restarts from the
    // current value whenever that target changes.
    val animatedProgress = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    )
    AppTheme {
        // This is keyed on both values so a new pair sets the target again. startProgress only
        // seeds the state on first composition, because remember has no keys.
        LaunchedEffect(startProgress, endProgress) {
            progress.floatValue = endProgress
        }
        LinearProgressIndicator(
            progress = animatedProgress.value,
            modifier = modifier
        )
    }
}
