/*
 * Closes the activity at the end of a shop event flow, first opening the event screen when asked.
 */
package app.event.organiser

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity

class ShopEventRedirect(
    private val shouldRedirect: Boolean?,
    private val activity: TeltaRiaActivity
) : Function1<ID?, Unit> {

    override operator fun invoke(eventId: ID?) {
        // A null flag counts as false, and a null event ID skips the redirect; finish runs in
        // every case.
        if (shouldRedirect == true && eventId != null)
            activity.startActivity(activity.eventIntentFactory.buildEventIntent(eventId))

        activity.finish()
    }
}
