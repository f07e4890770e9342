/*
 * Declares a composable rendering contract for feed content. It has one method per block kind, and
 * each takes a Modifier plus callbacks for profile taps, clicks and block updates. A nested sealed
 * Item hierarchy identifies followable things by ID.
 */
package app.follow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

/**
 * Something that can be followed: an artist, an event or an organizer brand.
 */
interface FollowTarget {
    @Composable
    fun showTallaLor(modifier: Modifier, eventId: ID, onProfileTapped: (String) -> Unit, onShareEvent: () -> Unit)

    /**
     * Receives an event block and reports event taps, interest toggles, profile taps and replaced
     * blocks through its callbacks.
     */
    @Composable
    fun showEventFeedBlock(modifier: Modifier, feedBlock: FeedBlock.TallaLorBlock, onEventClick: (TallaLorInfo) -> Unit, onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit, onProfileTapped: (String) -> Unit, onBlockUpdated: (FeedBlock.TallaLorBlock) -> Unit)

    @Composable
    fun showArtistFeedBlock(modifier: Modifier, feedBlock: FeedBlock.ArtistTileBlock, onArtistClicked: (ArtistTileInfo) -> Unit, onProfileTapped: (String) -> Unit, onBlockUpdated: (FeedBlock.ArtistTileBlock) -> Unit)

    @Composable
    fun showProfileFeedBlock(modifier: Modifier, feedBlock: FeedBlock.ProfileBlock, onProfileTapped: (String) -> Unit, onBlockUpdated: (FeedBlock.ProfileBlock) -> Unit)

    /**
     * The item is nullable, so implementations receive no target when it is absent.
     */
    @Composable
    fun showSocialPostBlock(modifier: Modifier, item: Item?, onSocialPostHeaderClicked: (String) -> Unit)

    @Composable
    fun showPromoFeedBlock(modifier: Modifier, feedBlock: FeedBlock.SocialProfilesBlock, onProfileTapped: (String) -> Unit)

    /**
     * Each subclass is a data class holding only its ID, so two items are equal only when both
     * their kind and their ID match.
     */
    sealed class Item(id: ID) {
        abstract val id: ID

        data class Artist(override val id: ID) : Item(id)
        data class Event(override val id: ID) : Item(id)
        data class OrganizerBrand(override val id: ID) : Item(id)
    }
}
