/*
 * Click callback that gets an intent from the fragment's calendarIntentFactory and starts that
 * activity from the fragment.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment

class CalendarClickHandler(private val fragment: EventTypeFragment) : Function0<Unit> {
    override operator fun invoke() {
        val calendarIntentFactory = fragment.calendarIntentFactory
        fragment.startActivity(calendarIntentFactory.createIntent())
    }
}
