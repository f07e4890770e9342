/*
 * Shows the first onboarding screen: a title block, a tutorial video filling the height left over,
 * and a bottom text with a button that leads on to the steps. Every tracking call goes through
 * safe calls, so a null tracker or a null holder skips analytics while the screen still renders
 * and navigates.
 */
package app.sell.onboarding

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.media2.DefaultSpacer
import app.media2.ProviderSource
import app.media2.VideoPlayer
import app.tracking2.TrackingSinks
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant

@Composable
fun SellOnboardingIntro(
    sellState: TrackingSinks?,
    videoUrl: String,
    openFirstStep: () -> Unit
) {
    // Keyed on Unit, so the step1 view event is sent once when the screen enters composition, not
    // again on recomposition; leaving and later returning to this destination sends it again.
    LaunchedEffect(Unit) {
        sellState?.artistFollowSinkHolder?.track(
            setOf("rudder_event"),
            "Sell Onboarding Step Viewed",
            mapOf("step" to "step1")
        )
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            titledSection(
                title = stringResource(R.string.sell_onboarding_video_title),
                subtitle = stringResource(R.string.sell_onboarding_video_desc),
            )
        }
        // weight(1f) gives the player all vertical space the title and bottom column don't take,
        // and the clip comes after the padding, so the rounding sits on the inset player. Each
        // start of playback sends a click event with no properties.
        VideoPlayer(
            uri = Uri.parse(videoUrl),
            resizeMode = ProviderSource.Portrait_16_9,
            onPlay = { sellState?.artistFollowSinkHolder?.track(listOf("rudder_event"), "Sell Onboarding Video Clicked", emptyMap()) },
            modifier = Modifier
                .padding(horizontal = 60.dp)
                .weight(1f)
                .clip(RoundedCornerShape(8.dp)),
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.sell_onboarding_video_bottom_text),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            DefaultSpacer()
            // Each tap builds a ShowStepsClickTracker from the tracker and the navigation callback
            // and invokes it at once; the button state is fixed at Enabled.
            BigButtonWithOptions(
                state = ButtonState.Enabled,
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.sell_onboarding_video_primary),
                onClick = { ShowStepsClickTracker(sellState, openFirstStep).invoke() }
            )
        }
    }
}
