/*
 * Click handler for an explore suggestion: it reports a tracking event with the event's UUID and
 * name, then opens the event by its ID.
 */
package app.listing.compose

import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import app.events.support.ListFactory

class ExploreSuggestionClickHandler(
    private val viewModel: ListingViewModel,
    private val onOpenEvent: (ID) -> Unit
) : Function1<TallaLorInfo, Unit> {
    public override operator fun invoke(event: TallaLorInfo) {
        val t = viewModel.dispatcherProvider.sinkHolder.tracker
        val p = ListFactory.create("rudder_event")
        // The properties nest eventId and eventTitle under an exploreSuggestion key.
        t.invoke(p, "Explore Suggestion Clicked", mapOf("exploreSuggestion" to mapOf("eventId" to event.id.extractUUID(), "eventTitle" to event.name)))
        onOpenEvent(event.id)
    }
}
