/*
 * Draws one raffle sign-up card as a column of headline and subtitle, a circular indicator with
 * the current progress number, a count line and a sign-up button. The whole column's alpha comes
 * from an Animatable that starts at 0 and is handed to RaffleCountdownCoroutine, which is launched
 * once on first composition. progress, count and isLoading are read fresh on each recomposition,
 * while maxValue is fixed from the first progress value. Button clicks go straight back to the
 * caller through onAction.
 */
package raffle2

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions
import app.raffle.getRaffleCountText
import app.tracking2.TrackingSinks
import theme.LocalSolarTypography

@Composable
fun RaffleEntry(
    perUserRaffleId: String,
    raffle: TrackingSinks,
    progress: Int,
    count: Int,
    isLoading: Boolean,
    onAction: () -> Unit
) {

    // Starts at 0f, so the column below is fully transparent until this value is raised; the
    // coroutine launched below is the only code that receives it.
    val raffleItemAppearance = remember { Animatable(0f) }

    // Because it is keyed on Unit, the effect starts once when the entry enters composition and is
    // cancelled when it leaves; later changes to raffle or perUserRaffleId do not restart it.
    LaunchedEffect(key1 = Unit) {
        RaffleCountdownCoroutine(raffle, perUserRaffleId, raffleItemAppearance)
    }
    // Progress at first composition, used as the full-circle reference
    val maxValue = remember {
        // Since remember has no key, this value never updates; a first progress of 0 stays 0 for
        // as long as this entry remains in composition.
        progress.toFloat()
    }

    // SpaceEvenly splits the free height equally around the four children: the header block, the
    // indicator box, the count text and the button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(alpha = raffleItemAppearance.value),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Headers
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.solaruikit_ts_raffle_headline),
                textAlign = TextAlign.Center,
                style = LocalSolarTypography.current.title
            )
            Text(
                text = stringResource(R.string.solaruikit_ts_raffle_subtitle),
                textAlign = TextAlign.Center,
                style = LocalSolarTypography.current.body
            )

        }

        // Progress circle
        val animatedProgress = if (maxValue > 0f) progress / maxValue else 0f
        // The ring fraction is progress divided by its first value, so a first value of 10 and a
        // current value of 4 give 0.4; a first value of 0 keeps the ring empty rather than
        // dividing by zero.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

            CircularProgressIndicator(
                progress = { animatedProgress },
                modifier = Modifier
                    .size(122.dp)
                    .align(Alignment.Center),
                strokeWidth = 6.dp,
            )
            // Drawn after the indicator in the same Box, so the number sits over the ring's
            // centre; it shows the raw progress value, not the fraction.
            Text(
                text = progress.toString(),
                modifier = Modifier.align(Alignment.Center),
                fontSize = 41.sp,
                style = LocalSolarTypography.current.largeTitle,
            )
        }
        // Raffle Counter
        Text(
            text = getRaffleCountText(LocalContext.current, count),
            style = LocalSolarTypography.current.smallBody
        )
        // Button

        SmallButtonWithOptions(
            state = if (!isLoading) ButtonState.Enabled else ButtonState.Loading,
            variant = ButtonVariant.Secondary,
            text = stringResource(R.string.solaruikit_ts_raffle_signup_button_text),
            onClick = remember(onAction) { { onAction() } }
        )

    }

}
