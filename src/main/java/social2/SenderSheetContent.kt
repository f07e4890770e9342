/*
 * Composes the sender popup for a bottom-sheet activity. It passes the popup the view model's
 * state and three action callbacks built from the activity.
 */
package social2

import app.editlisting.ActivityActionRunnable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dallaza.feature.social.SocialSenderBottomSheetActivity
import app.sender.popup.TrackableSenderPopup

class SenderSheetContent(
    private val activity: SocialSenderBottomSheetActivity,
) {
    @Composable
    operator fun invoke() {
        // Collecting the state as Compose state makes the popup recompose each time the view model
        // emits a new value.
        val senderType by activity.viewModel.state.collectAsState()
        // Because remember is keyed on the activity, the same callback instances are reused across
        // recompositions until the activity changes.
        val onDisplayConfirmation = remember(activity) { SocialSheetAction(activity, 0) }
        val onCreateProfileAction = remember(activity) { SocialSheetDismissAction(activity) }
        val onFindFriendsAction = remember(activity) { ActivityActionRunnable(activity, 1) }
        TrackableSenderPopup(
            senderType,
            onDisplayConfirmation,
            onCreateProfileAction,
            onFindFriendsAction,
        )
    }
}
