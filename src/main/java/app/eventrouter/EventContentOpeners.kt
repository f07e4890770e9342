package app.eventrouter

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID

/** Opens the event's primary ticket shop link (EPTS) through the screen's callback. */
internal class OpenEPTSLink(private val callbacks: EventScreenCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onEPTSLinkClicked()
}

/** Opens the browse-events page. */
internal class OpenBrowseEvents(private val callbacks: EventScreenCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onOpenBrowseEvents()
}

/** Opens the info page of the event with the given id. */
internal class OpenEventInfo(private val callbacks: EventScreenCallbacks) : (ID) -> Unit {
    override fun invoke(eventId: ID) = callbacks.onOpenEventInfo(eventId)
}

/** Opens the listings of one event type of the event (the event type page's destination). */
internal class OpenEventType(private val callbacks: EventScreenCallbacks) : (Event, EventType) -> Unit {
    override fun invoke(event: Event, eventType: EventType) = callbacks.onOpenEventType(event, eventType)
}

/** Opens the user's alerts: the calendar page, as the router's alert-created snackbar does. */
internal class OpenEvleZa(private val callbacks: EventScreenCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onOpenCalendar()
}

/** Opens the preferred-currency page. */
internal class OpenCurrencySelection(private val callbacks: EventScreenCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onOpenCurrencySelection()
}

/** Opens the app's notification settings. */
internal class OpenSettings(private val callbacks: EventScreenCallbacks) : () -> Unit {
    override fun invoke() = callbacks.onOpenSettings()
}
