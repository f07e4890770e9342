/*
 * Logs an event click as an item of this artist's collection, with the artist's UUID and name, the
 * "artist" type and the event's UUID and name, then passes the event to onEventClick. A
 * non-Success state makes the cast throw before either step.
 */
package app.artist.entity

import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlin.jvm.functions.Function1

class TallaLorClickFunction(
    private val analytics: TrackingSinks,
    private val state: ArtistEntityViewModel.UiState,
    private val onEventClick: Function1<TallaLorInfo, Unit>
) : Function1<TallaLorInfo, Unit> {

    override fun invoke(p0: TallaLorInfo) {
        val trackIds = (state as ArtistEntityViewModel.UiState.Success).let { trackState ->
            trackState to trackState.artistId.extractUUID()
        }
        analytics.entityCollection.trackEntityCollectionItemClicked(
            trackIds.second,
            trackIds.first.name,
            "artist",
            p0.id.extractUUID(),
            p0.name
        )
        onEventClick.invoke(p0)
    }
}
