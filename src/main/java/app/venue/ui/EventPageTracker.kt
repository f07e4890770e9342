/*
 * Reports artist save and unsave toggles from the event page to the analytics artist sink. The
 * source is always EventPage.
 */
package app.venue.ui

import app.analytics.events.ArtistSinkHolder
import com.dallaza.android.core.model.id.ID

internal class EventPageTracker(private val viewModel: EventInfoViewModel) : (ID, String, Boolean) -> Unit {
    override fun invoke(artistId: ID, name: String, saved: Boolean) {
        val sinks = viewModel.analyticsTracker
        // The sink calls take the UUID extracted from the id rather than the ID itself.
        val uuid = artistId.extractUUID()
        if (saved) ArtistSinkHolder.trackSaved(sinks.artistSink, uuid, name, ArtistSinkHolder.Source.EventPage)
        else ArtistSinkHolder.trackUnsaved(sinks.artistSink, uuid, name, ArtistSinkHolder.Source.EventPage)
    }
}
