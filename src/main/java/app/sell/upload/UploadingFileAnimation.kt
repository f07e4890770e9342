/*
 * Shows an upload progress screen: a looping Lottie animation above a step message that changes
 * every two seconds, followed by an ellipsis line. A coroutine started once by LaunchedEffect
 * bumps a remembered counter. AnimatedContent reacts to each new counter value by sliding in the
 * next message chosen by AnimatedStepContent.
 */
package app.sell.upload

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.state.LocalSolarColorScheme
import app.ui.state.LocalSolarTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun UploadingFileAnimation(
    modifier: Modifier = Modifier
) {
    // The twelve message ids are remembered, so the list is built once while this composable stays
    // in the composition. The first two show once and the other ten repeat.
    val steps = remember {
        listOf(
            R.string.sell_loading_1,
            R.string.sell_loading_2,
            R.string.sell_loading_3,
            R.string.sell_loading_4,
            R.string.sell_loading_5,
            R.string.sell_loading_6,
            R.string.sell_loading_7,
            R.string.sell_loading_8,
            R.string.sell_loading_9,
            R.string.sell_loading_10,
            R.string.sell_loading_11,
            R.string.sell_loading_12
        )
    }

    // UploadTickCoroutine writes this value and AnimatedContent reads it as its target state. It
    // starts at 0, so the first message shows at once.
    val counter = remember {
        mutableIntStateOf(0)
    }

    // Keyed on Unit, so the ticking loop starts once on entry and is cancelled when this
    // composable leaves the composition.
    LaunchedEffect(Unit) {
        UploadTickCoroutine(counter)()
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val compositionResult = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.uploading_file)
        )
        // Loops forever at 1.5 times normal speed; LottieAnimation reads the progress through a
        // lambda, so each frame's value is fetched when drawn.
        val animationState = animateLottieCompositionAsState(
            composition = compositionResult.value,
            iterations = LottieConstants.IterateForever,
            speed = 1.5f
        )
        LottieAnimation(
            composition = compositionResult.value,
            progress = { animationState.progress },
            modifier = Modifier.widthIn(max = 256.dp)
        )

        // New text slides up from below and fades in, while the old text slides out upward and
        // fades away.
        AnimatedContent(
            targetState = counter.intValue,
            transitionSpec = {
                (slideInVertically { it } + fadeIn()) togetherWith (slideOutVertically { -it } + fadeOut())
            },
            contentAlignment = Alignment.Center
        ) {
            AnimatedStepContent(steps)(this, it)
        }

        Text(
            text = stringResource(id = R.string.sell_loading_ellipsis),
            style = LocalSolarTypography.current.body,
            color = LocalSolarColorScheme.current.textSecondary,
        )
    }
}
