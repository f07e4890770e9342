/*
 * Builds the event detail screen as a lazy list. An instance is a function over LazyListScope that
 * emits items in a fixed top-to-bottom order. Header and organizer rows always come first. The
 * artist, video, venue and genre sections are added only when the UI state or the event supplies
 * their data. Constructor callbacks are handed to the item builders, so user actions leave through
 * them and this class keeps no state of its own.
 */
package app.venue.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.follow.FollowTarget
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventVideo
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID

internal class EventInfoLazyContent(
    private val state: EventInfoViewModel.UiState,
    private val event: Event,
    private val userActions: FollowTarget,
    private val onVenueClick: (venueId: ID) -> Unit,
    private val onShareEvent: () -> Unit,
    private val onOpenOrganizer: (id: String, organizerBrandId: ID?, name: String?) -> Unit,
    private val onViewOnMap: (venue: Venue, organizerBrandId: ID?, name: String?) -> Unit,
    private val onOpenGenre: (genre: String) -> Unit,
    private val onOpenSocialProfile: (socialProfileUrl: String, organizerBrandId: ID?, name: String?) -> Unit,
    private val onOpenVideo: (video: EventVideo) -> Unit,
    private val onSelectRelated: (relatedEventId: ID, title: String, position: Int, source: String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumnScope: LazyListScope) = lazyColumnScope.run {
        item(content = EventHeaderItem(userActions, event, onVenueClick, onShareEvent))
        item(content = CollectionEntityViewModel(onOpenOrganizer, event))
        // The artists title and the item after it are gated by the UI state's flag, not by event
        // data, so both appear or neither does.
        if (state.hasArtists) {
            item(content = EventInfoComposables.artistsTitleItem)
            item(content = ClientWrapper(onViewOnMap, event))
        }
        val video = event.video
        if (video != null) {
            item(content = EventInfoComposables.mediaTitleItem)
            item(content = EventModelCore(video))
            item(content = EventInfoComposables.spaceAfterVideoItem)
        }
        val venue = event.venue
        if (venue != null) {
            item(content = VenueInfoItem(venue, onOpenGenre))
            item(content = VenueContentItem(onOpenSocialProfile, venue))
            item(content = EventInfoComposables.spaceAfterVenueItem)
        }
        // takeIf turns an empty tag list into null, so an event with no genre tags emits no
        // section at all.
        val genreTags = event.genreTags.takeIf { it.isNotEmpty() }
        if (genreTags != null) {
            item(content = LinkListSection(genreTags, onOpenVideo))
        }
        // These last two items are emitted unconditionally and end every list.
        item(content = EventIdCountryItem(onSelectRelated, event))
        item(content = EventInfoComposables.spaceAfterFalItem)
    }
}
