package app.analytics.events

import app.artist.state.ArtistFromSpotify
import com.dallaza.android.core.model.artist.ArtistTileInfo

/**
 * Artist follow and unfollow events, each sent with the page it was tapped on. ArtistFollowAnalytics
 * sends them through TrackingSinks.
 */
interface PageTrackingEvents {

  /** The page a follow or unfollow was tapped on. */
  enum class PageTrackingType {
    AccountFollowingPage,
    CategoryPage,
    EventInfoPage,
    Feed,
    Onboarding,
    SocialProfile,
    TagPage,
  }

  fun trackArtistFollowClicked(artist: ArtistFromSpotify, pageType: PageTrackingType, id: String, name: String?, source: String?)

  fun trackArtistFollowClicked(artistTileInfo: ArtistTileInfo, pageType: PageTrackingType, id: String, name: String, source: String?)

  fun trackArtistFollowClicked(pageType: PageTrackingType, id: String?, artistName: String, source: String?)

  fun trackArtistUnfollowClicked(artist: ArtistFromSpotify, pageType: PageTrackingType, id: String, name: String?, source: String?)

  fun trackArtistUnfollowClicked(artistTileInfo: ArtistTileInfo, pageType: PageTrackingType, id: String, name: String, source: String?)

  fun trackArtistUnfollowClicked(pageType: PageTrackingType, id: String?, artistName: String, source: String?)
}
