/*
 * Shows a centered joining message that fades in, and logs a Raffle Waiting screen event with the
 * per-user raffle id. One LaunchedEffect logs first, then animates a remembered alpha that
 * graphicsLayer applies to the box.
 */
package raffle2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.LocalSolarTypography
import app.tracking2.TrackingSinks

@Composable
fun RaffleJoining(perUserRaffleId: String, trackingSinks: TrackingSinks) {
  // Starting at 0 keeps the text invisible until the effect animates it; remember preserves
  // progress across recompositions.
  val alpha = remember { Animatable(0F) }
  // Keyed on Unit, so it runs once per entry into composition, even if perUserRaffleId changes.
  LaunchedEffect(key1 = Unit) {
    trackingSinks.screenTracker.apply {
      log(
        setOf("rudder_screen"),
        "Raffle Waiting",
        mapOf("raffleId" to perUserRaffleId),
      )
    }
    // Fades to full opacity over 1000 ms, decelerating toward the end.
    alpha.animateTo(targetValue = 1F, animationSpec = tween(1000, easing = LinearOutSlowInEasing))
  }

  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp)
      .graphicsLayer(alpha = alpha.value),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      text = stringResource(R.string.raffle_error_joining),
      textAlign = TextAlign.Center,
      style = LocalSolarTypography.current.title,
    )
  }
}
