/*
 * No-argument callback that starts the intent produced by the activity's calendar intent factory.
 */
package app.feature.entitypage

import com.dallaza.android.feature.entitypage.EntityPagesActivity

class CalendarIntentAction(private val activity: EntityPagesActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.calendarIntentFactory.createIntent())
    }
}
