/*
 * Turns a picked event ID into navigation for NewEventActivity based on the step that opened it.
 * From search, it opens the event screen and closes this one. From sell, it returns the ID as the
 * activity's result.
 */
package app.newevent.hilt

import android.app.Activity
import android.content.Intent
import app.analytics.events.EventCreationService
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.newevent.NewEventActivity

class NewEventSelectionHandler(
    private val origin: EventCreationService.AddEventStep,
    private val activity: NewEventActivity,
) : (ID) -> Unit {
    override fun invoke(eventId: ID) {
        // Any other step does nothing, so the activity stays open.
        when (origin) {
            EventCreationService.AddEventStep.SEARCH -> {
                val intent = activity.eventIntentFactory.buildEventIntent(eventId)
                activity.startActivity(intent)
                activity.finish()
            }

            EventCreationService.AddEventStep.SELL -> {
                val sellIntent = Intent().apply {
                    putExtra("arg_new_event_id", eventId)
                }

                activity.setResult(Activity.RESULT_OK, sellIntent)
                activity.finish()
            }

            else -> {}
        }
    }
}
