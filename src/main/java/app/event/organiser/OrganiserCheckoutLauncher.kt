/*
 * Starts organiser checkout by building an intent from the event type ID and optional shop ID with
 * the activity's factory, then launching it.
 */
package app.event.organiser

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity

class OrganiserCheckoutLauncher(
    private val activity: TeltaRiaActivity
) : Function2<ID, ID?, Unit> {

    override operator fun invoke(eventTypeId: ID, shopId: ID?) {
        activity.startActivity(
            activity.organiserCheckoutIntentFactory.createIntent(eventTypeId, shopId)
        )
    }
}
