/*
 * Shows the raffle win status screen. It logs a "Raffle Winner" screen event, then picks the
 * avatar when a URL is given and the placeholder icon otherwise. It offers one secondary button,
 * which calls navigateToCart.
 */
package raffle2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.dallaza.android.raffle.R
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import app.tracking2.TrackingSinks

@Composable
fun RaffleWin(
    perUserRaffleId: String,
    trackingSinks: TrackingSinks,
    avatarUrl: String?,
    navigateToCart: () -> Unit,
) {
    // Screen tracking runs once, again only when the raffle id or the tracking sinks change.
    LaunchedEffect(perUserRaffleId, trackingSinks) {
        // The log call runs in the effect's coroutine. If either key changes or RaffleWin leaves
        // composition, that coroutine is cancelled.
        trackingSinks.screenTracker.log(setOf("rudder_screen"), "Raffle Winner", mapOf("raffleId" to perUserRaffleId))
    }
    // A null avatarUrl falls back to the placeholder drawable, so the visual is never null.
    val visual = if (avatarUrl != null) Visual.Avatar(avatarUrl) else Visual.Icon(R.drawable.ic_avatar_placeholder)
    StatusView(
        visual = visual,
        title = stringResource(R.string.raffle_win_title),
        subtitle = stringResource(R.string.raffle_win_message),
        actions = ButtonActions.Secondary(ButtonProps(text = stringResource(R.string.raffle_win_button_text), onClick = { navigateToCart() })),
    )
}
