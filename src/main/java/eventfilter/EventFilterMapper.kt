package eventfilter

import com.dallaza.android.core.model.event.Event
import event.listing.EventFilter

/** The recommendations filter for events like this one: similar to it, in its country. */
fun Event.toEventFilter(): EventFilter = EventFilter(similarToEvents = listOf(eventId), country = country.code)
