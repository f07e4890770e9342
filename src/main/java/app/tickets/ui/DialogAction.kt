package app.tickets.ui

import androidx.compose.runtime.MutableState

import androidx.navigation.NavHostController
import app.dialog.DialogResult
import com.dallaza.feature.social.SocialActivity
import tickets.sync.OwnedTicketGroup

// Merged no-argument callbacks; [kind] selects which one runs:
//   kind 0: passes the ticket group's event id to the target callback
//   kind 1: hides the dialog state, then calls the dismiss callback
//   kind 2: reports a closed dialog and pops the back stack, finishing the activity when nothing is left
internal class DialogAction(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
) : Function0<Unit> {
    /**
     * Each kind expects a particular target and source pairing; a mismatched pairing throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val f = target as (com.dallaza.android.core.model.id.ID) -> Unit
                f((source as OwnedTicketGroup).eventId)
            }
            1 -> {
                val onDismiss = target as () -> Unit
                val showLegacy = source as MutableState<Boolean>
                // The dialog state is hidden before onDismiss runs, so the dismiss callback
                // already sees it as false.
                showLegacy.value = false
                onDismiss()
            }
            else -> {
                val navController = source as NavHostController
                val activity = target as SocialActivity
                activity.dialogEventBus.events.accept(DialogResult("SOCIAL_PROFILE_DIALOG", DialogResult.DialogButton.NEGATIVE))
                // popBackStack returns false when nothing could be popped, and then the activity
                // is finished.
                if (!navController.popBackStack()) {
                    activity.finish()
                }
            }
        }
    }
}
