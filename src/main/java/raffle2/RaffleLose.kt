/*
 * Shows the screen for losing a raffle. It logs one screen event tagged with the per-user raffle
 * id, then renders a status view. The view has the given avatar, or a placeholder icon when
 * avatarUrl is null, a fixed title and seller message, and a single secondary OK button that calls
 * navigateBack.
 */
package raffle2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import ui.button.ButtonProps
import com.dallaza.android.raffle.R
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import app.tracking2.TrackingSinks

@Composable
fun RaffleLose(perUserRaffleId: String, tracking: TrackingSinks, avatarUrl: String?, navigateBack: () -> Unit) {
    // Keyed on Unit, so the event is logged once when this composable enters composition, not
    // again on each recomposition.
    LaunchedEffect(Unit) {
        tracking.screenTracker.log(setOf("rudder_screen"), "Raffle Loser", mapOf("raffleId" to perUserRaffleId))
    }
    val visual = if (avatarUrl != null) Visual.Avatar(avatarUrl) else Visual.Icon(R.drawable.ic_avatar_placeholder)
    StatusView(
        visual = visual,
        title = stringResource(id = R.string.sorry_you_lost_the_raffle),
        subtitle = stringResource(id = R.string.raffle_seller_message),
        actions = ButtonActions.Secondary(
            ButtonProps(
                text = stringResource(id = R.string.ok),
                onClick = { navigateBack() }
            )
        )
    )
}
