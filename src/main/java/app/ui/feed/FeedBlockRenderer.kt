/*
 * Implements FollowTarget by handing each kind of feed block to a composable from the profile,
 * favorites and social packages, passing the caller's click, tap and update callbacks through
 * unchanged. For event, artist, profile and social-post blocks it also builds a share callback.
 * That callback reads the current Android Context from composition and calls the matching share
 * method on the injected SocialIntentFactory. The host reference is the only state held, and these
 * methods must run inside composition because they read LocalContext and use remember.
 */
package app.ui.feed

import app.feature.actions.SocialIntentFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.profile2.ArtistTileList
import app.profile2.BlockedUserSection
import app.profile2.TallaLorList
import app.profile2.ParticipantList
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import app.favorites2.FavoritesScreen
import app.listing2.FeedBlock
import app.follow.FollowTarget
import feature.social.post.SocialPosts

// Delegates feed block rendering to appropriate Compose screen composables
class FeedBlockRenderer(
    private val host: SocialIntentFactory,
) : FollowTarget {

    @Composable
    override fun showTallaLor(modifier: Modifier, eventId: ID, onProfileTapped: (String) -> Unit, onShareEvent: () -> Unit) {
        // Pure pass-through: unlike the block renderers below, no share lambda is built here, and
        // the caller supplies onShareEvent directly.
        FavoritesScreen(modifier, eventId, onProfileTapped, onShareEvent)
    }

    @Composable
    override fun showEventFeedBlock(modifier: Modifier, feedBlock: FeedBlock.TallaLorBlock, onEventClick: (TallaLorInfo) -> Unit, onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit, onProfileTapped: (String) -> Unit, onBlockUpdated: (FeedBlock.TallaLorBlock) -> Unit) {
        val context = LocalContext.current
        // Keyed on the Context and this renderer, so the same lambda instance survives
        // recomposition and is rebuilt only when either key changes. That spares TallaLorList a
        // new callback argument on every pass.
        val shareEvent: () -> Unit = remember(context, this) { { host.shareEventFeed(context) } }
        TallaLorList(modifier, feedBlock, onEventClick, onEventInterestedChanged, onProfileTapped, onBlockUpdated, shareEvent)
    }

    @Composable
    override fun showArtistFeedBlock(modifier: Modifier, feedBlock: FeedBlock.ArtistTileBlock, onArtistClicked: (ArtistTileInfo) -> Unit, onProfileTapped: (String) -> Unit, onBlockUpdated: (FeedBlock.ArtistTileBlock) -> Unit) {
        val context = LocalContext.current
        // Same keying as the event block, so a new Context, such as one after a configuration
        // change, yields a new lambda bound to it.
        val shareArtist: () -> Unit = remember(context, this) { { host.shareArtistFeed(context) } }
        ArtistTileList(modifier, feedBlock, onArtistClicked, onProfileTapped, onBlockUpdated, shareArtist)
    }

    @Composable
    override fun showProfileFeedBlock(modifier: Modifier, feedBlock: FeedBlock.ProfileBlock, onProfileTapped: (String) -> Unit, onBlockUpdated: (FeedBlock.ProfileBlock) -> Unit) {
        val context = LocalContext.current
        val shareProfile: () -> Unit = remember(context, this) { { host.shareProfileFeed(context) } }
        BlockedUserSection(modifier, feedBlock, onProfileTapped, onBlockUpdated, shareProfile)
    }

    @Composable
    override fun showSocialPostBlock(modifier: Modifier, item: FollowTarget.Item?, onSocialPostHeaderClicked: (String) -> Unit) {
        val context = LocalContext.current
        val shareSocialPost: () -> Unit = remember(context, this) { { host.shareSocialPost(context) } }
        // When item is null nothing is drawn, though the share lambda is still remembered. A
        // header tap forwards the post owner's url only if it is non-null, so a post without one
        // ignores the tap. The modifier is not passed on.
        if (item != null) SocialPosts(item, { post -> post.owner.url?.let(onSocialPostHeaderClicked) }, shareSocialPost)
    }

    @Composable
    override fun showPromoFeedBlock(modifier: Modifier, feedBlock: FeedBlock.SocialProfilesBlock, onProfileTapped: (String) -> Unit) {
        // Promo blocks get no share action and no block-update callback, only profile taps.
        ParticipantList(modifier, feedBlock, onProfileTapped)
    }
}
