package app.listing2

import android.net.Uri
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import social.Reaction
import social.SocialProfileTileInfo

/**
 * One block of the discovery feed, as app.event.mapper's toTileList builds it from the feed query.
 * Blocks with a layout (events, artists, links, cities, actions, social profiles) carry a name and
 * a layout; social activity blocks have neither, so they report no name and an UNKNOWN layout.
 */
sealed class FeedBlock {
    abstract val id: ID
    open val name: String? get() = null
    open val layout: BlockLayout get() = BlockLayout.UNKNOWN
    /** The heading of a block with one; social activity blocks have none. */
    open val title: String? get() = null

    data class EventBlock(
        override val id: ID,
        override val name: String,
        override val title: String,
        val subtitle: String?,
        override val layout: BlockLayout,
        val status: BlockUiStatus,
        val expandContentUrl: String?,
        val shouldExpandContent: Boolean,
        val theme: EventThemeBlock?,
        val eventTiles: List<TallaLorInfo>,
        val layoutVariant: BlockLayoutVariant,
        val allowsReceivingFeedback: Boolean,
    ) : FeedBlock()

    data class ArtistBlock(
        override val id: ID,
        override val name: String,
        override val title: String,
        val subtitle: String?,
        override val layout: BlockLayout,
        val status: BlockUiStatus,
        val expandContentUrl: String?,
        val shouldExpandContent: Boolean,
        val artistTiles: List<ArtistTileInfo>,
    ) : FeedBlock()

    /** A block of links (articles, sponsored links, event pages). */
    data class UiState(
        override val id: ID,
        override val name: String,
        override val title: String,
        val subtitle: String?,
        override val layout: BlockLayout,
        val status: BlockUiStatus,
        val expandContentUrl: String?,
        val shouldExpandContent: Boolean,
        val articles: List<BlockLink>,
    ) : FeedBlock()

    data class CityBlock(
        override val id: ID,
        override val name: String,
        override val title: String,
        val subtitle: String?,
        override val layout: BlockLayout,
        val status: BlockUiStatus,
        val expandContentUrl: String?,
        val shouldExpandContent: Boolean,
        val tiles: List<City>,
    ) : FeedBlock()

    data class ActionBlock(
        override val id: ID,
        override val name: String,
        override val title: String,
        val subtitle: String?,
        override val layout: BlockLayout,
        val status: BlockUiStatus,
        val imageUrl: Uri?,
        val isDismissable: Boolean,
        val buttonText: String?,
        val buttonUrl: String?,
        val layoutVariant: BlockLayoutVariant,
        val blockHeader: String?,
        val isInverted: Boolean,
    ) : FeedBlock()

    data class SocialProfilesBlock(
        override val id: ID,
        override val name: String,
        override val title: String,
        val subtitle: String?,
        override val layout: BlockLayout,
        val status: BlockUiStatus,
        val expandContentUrl: String?,
        val shouldExpandContent: Boolean,
        val tiles: List<SocialProfileTileInfo>,
    ) : FeedBlock()

    /** A followed profile marked an event as a favourite. */
    data class TallaLorBlock(
        override val id: ID,
        val description: String,
        val dateTime: OffsetDateTime,
        val link: String,
        val imageUrl: String?,
        val socialProfile: SocialProfileTileInfo,
        val event: TallaLorInfo,
        val isNewForViewer: Boolean,
        val reactions: List<Reaction>,
    ) : FeedBlock()

    /** A followed profile started following an artist. */
    data class ArtistTileBlock(
        override val id: ID,
        val description: String,
        val dateTime: OffsetDateTime,
        val link: String,
        val imageUrl: String?,
        val socialProfile: SocialProfileTileInfo,
        val artist: ArtistTileInfo,
        val isNewForViewer: Boolean,
        val reactions: List<Reaction>,
    ) : FeedBlock()

    /** A followed profile started following another profile. */
    data class ProfileBlock(
        override val id: ID,
        val description: String,
        val dateTime: OffsetDateTime,
        val link: String,
        val imageUrl: String?,
        val socialProfile: SocialProfileTileInfo,
        val relatedSocialProfile: SocialProfileTileInfo,
        val isNewForViewer: Boolean,
        val reactions: List<Reaction>,
    ) : FeedBlock()

    /** The look of an event block: images, dark mode and the event palette. */
    data class EventThemeBlock(
        val logoUrl: Uri?,
        val backgroundImageUrl: Uri?,
        val darkMode: Boolean,
        val palette: ThemeType?,
    ) {
        enum class ThemeType { ADE, KINGS_DAY, NYE }
    }
}

enum class BlockLayout { FLOW_ROW, CAROUSEL, GRID, BANNER, PROMPT, UNKNOWN }

enum class BlockLayoutVariant { DEFAULT, COMPACT, CURRENT, ONBOARDING, SHOWCASE }

enum class BlockUiStatus { ACTIVE, PREVIEW, UNKNOWN }

enum class LinkCategory { ARTICLE, SPONSORED, EVENTS, UNCATEGORIZED, UNKNOWN }

enum class LinkStatus { ACTIVE, PREVIEW, UNKNOWN }

data class BlockLink(
    val id: ID,
    val title: String,
    val subtitle: String?,
    val imageUrl: String,
    val category: LinkCategory,
    val status: LinkStatus,
    val url: String,
)
