/*
 * Opens NewTicketsActivity for an event id through a result launcher, so the caller gets the
 * activity's result back.
 */
package app.tickets.root

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity

class OpenTicketsForEvent(
    private val activity: Activity,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : (ID) -> Unit {
    override fun invoke(eventId: ID) {
        val intent = Intent(activity, NewTicketsActivity::class.java)
            .putExtra("event_id", eventId)
        // Unlike the kind-0 branch of DispatchingActivityFunction, this sets no past_event extra
        // and launches with null options.
        launcher.launch(intent, null)
    }
}
