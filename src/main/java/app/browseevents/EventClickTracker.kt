/*
 * Wraps an event-click callback. Each click first sends an "Explore Content Clicked" tracking
 * event with the event's ID and name and the current location, period and category filters. It
 * then forwards the info to the wrapped callback.
 */
package app.browseevents

import androidx.compose.runtime.State
import kotlin.collections.listOf as destinationsOf
import app.eventlist.ActiveEventsFilterLogic
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo

class EventClickTracker(
    private val analytics: TrackingSinks,
    private val onClick: (TallaLorInfo) -> Unit,
    private val state: State<ActiveEventsFilterLogic.Filters>,
) : (TallaLorInfo) -> Unit {
    override fun invoke(info: TallaLorInfo) {
        val sinkHolder = analytics.artistFollowSinkHolder
        val id = info.id.extractUUID()
        val name = info.name
        val filters = state.value
        val location = filters.location
        // A null location gives a null locationName in the filter map; the click is still tracked
        // and forwarded.
        val locationName = location?.name
        val period = filters.period.name
        val categoryName = filters.category.name
        val filterMap = mapOf(Pair("location", locationName), Pair("period", period), Pair("category", categoryName))
        sinkHolder.track(destinationsOf("rudder_event"), "Explore Content Clicked", mapOf(Pair("contentId", id), Pair("contentName", name), Pair("contentType", "Event"), Pair("filter", filterMap)))
        onClick.invoke(info)
    }
}
