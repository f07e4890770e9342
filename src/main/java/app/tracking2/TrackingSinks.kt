/*
 * Routes analytics events from many feature-specific event objects to up to three tracking
 * backends. Each event object is built with a bound reference to the private send method, so it
 * only passes an event name, a data map and a list of sink names. send then matches those names
 * and calls the chosen trackers. The trackers come in once through the constructor and are shared
 * by every event object, and all event objects are created eagerly when TrackingSinks is
 * constructed.
 */
package app.tracking2

import analytics2.FirebaseAnalyticsTracker
import analytics2.RudderstackConfigHolder
import analytics2.RudderstackTracker
import com.dallaza.android.tracking.source.CheckoutEvents
import com.dallaza.android.tracking.source.CrossSellingEvents
import com.dallaza.android.tracking.source.ListingCreationEvents
import com.dallaza.android.tracking.source.ListingManagementEvents
import com.dallaza.android.tracking.source.SearchEvents
import com.dallaza.android.tracking.source.SpotifyEvents
import com.dallaza.android.tracking.source.EltaRioEvents
import common.KeyChecker
import app.analytics.events.OnboardingAnalytics
import app.analytics.events.SellTabAnalytics
import app.analytics.events.ShareTracker
import app.analytics.events.ArtistFollowAnalytics
import app.analytics.events.ArtistFollowSinkHolder
import app.analytics.events.ArtistSinkHolder
import app.analytics.events.AuthenticationAnalytics
import app.analytics.events.AutoBuyAnalytics
import app.analytics.events.AvatarAnalytics
import app.analytics.events.EntityCollectionAnalytics
import app.analytics.events.ExploreFeedAnalytics
import events.FavoritesAnalytics
import app.analytics.events.FirstTimeSellerAnalytics
import app.analytics.events.ImportedFileAnalytics
import app.analytics.events.KycAnalytics
import events.NotificationAnalytics
import events.PayoutAnalytics
import events.ProfileAnalytics
import app.analytics.events.RaffleAnalytics
import events.ReviewAnalytics
import app.analytics.events.SellerAnalyticsSinkHolder
import events.SettingsAnalytics
import app.analytics.events.SocialFollowAnalytics
import events.WalletAnalytics
import shared.SharingAnalytics
import elements.sheet.AnalyticsEvents
import eltario.usecases.ToggleEltaRioUseCase

/**
 * Holds the three trackers that send can reach, each addressed by a fixed sink name:
 * trackingSinkRudderStackEvent by "rudder_event", trackingSinkFirebase by "firebase" and
 * trackingSingRudderStackScreen by "rudder_screen".
 */
class TrackingSinks(
    val trackingSinkRudderStackEvent: RudderstackTracker,
    val trackingSinkFirebase: FirebaseAnalyticsTracker,
    val trackingSingRudderStackScreen: RudderstackConfigHolder,
) {

    // Forwards an event to each sink named in [sinks].
    private fun send(sinks: List<String>, event: String, data: Map<String, Any?>) {
        // The three checks are independent rather than else-if, so a list such as ["firebase",
        // "rudder_event"] reaches both trackers, always in the order rudder_event, firebase,
        // rudder_screen, whatever the list order. Matching is exact and case-sensitive. Unknown
        // names are ignored, an empty list sends nothing, and a repeated name still sends only
        // once.
        if (sinks.contains("rudder_event")) {
            trackingSinkRudderStackEvent.send(event, data)
        }

        if (sinks.contains("firebase")) {
            trackingSinkFirebase.send(event, data)
        }

        if (sinks.contains("rudder_screen")) {
            trackingSingRudderStackScreen.send(event, data)
        }
    }

    /**
     * ::send hands each object a function bound to this instance, so its events go through the
     * same trackers. These properties are initialized in declaration order, after the constructor
     * properties that send reads.
     */
    val tracker: tracking.Trackers.Tracker = tracking.Trackers.Tracker(::send)
    val eltaRioEvents: EltaRioEvents = EltaRioEvents(::send)
    val exploreFeed: ExploreFeedAnalytics = ExploreFeedAnalytics(::send)
    val authentication: AuthenticationAnalytics = AuthenticationAnalytics(::send)
    val toggleEltaRio: ToggleEltaRioUseCase = ToggleEltaRioUseCase(::send)
    val firstTimeSeller: FirstTimeSellerAnalytics = FirstTimeSellerAnalytics(::send)
    val screenTracker: ScreenTracker = ScreenTracker(::send)
    val favorites: FavoritesAnalytics = FavoritesAnalytics(::send)

    /**
     * The type is left to inference. It is an EntityCollectionAnalytics built on the same send.
     */
    val entityCollection = EntityCollectionAnalytics(::send)
    val sharing: SharingAnalytics = SharingAnalytics(::send)
    val shareTracker: ShareTracker = ShareTracker(::send)
    val profile: ProfileAnalytics = ProfileAnalytics(::send)
    val artistFollow: ArtistFollowAnalytics = ArtistFollowAnalytics(::send)
    val importedFile: ImportedFileAnalytics = ImportedFileAnalytics(::send)
    val listingManagement: ListingManagementEvents = ListingManagementEvents(::send)
    val sellerAnalytics: SellerAnalyticsSinkHolder = SellerAnalyticsSinkHolder(::send)
    val analytics: AnalyticsEvents = AnalyticsEvents(::send)
    val kyc: KycAnalytics = KycAnalytics(::send)
    val notifications: NotificationAnalytics = NotificationAnalytics(::send)
    val keyChecker: KeyChecker = KeyChecker(::send)
    val socialFollow: SocialFollowAnalytics = SocialFollowAnalytics(::send)
    val wallet: WalletAnalytics = WalletAnalytics(::send)
    val crossSelling: CrossSellingEvents = CrossSellingEvents(::send)
    val spotify: SpotifyEvents = SpotifyEvents(::send)
    val checkoutEvents: CheckoutEvents = CheckoutEvents(::send)
    val artistFollowSinkHolder: ArtistFollowSinkHolder = ArtistFollowSinkHolder(::send)
    val autoBuy: AutoBuyAnalytics = AutoBuyAnalytics(::send)
    val payout: PayoutAnalytics = PayoutAnalytics(::send)
    val artistSinkHolder: ArtistSinkHolder = ArtistSinkHolder(::send)
    val search: SearchEvents = SearchEvents(::send)
    val listingCreation: ListingCreationEvents = ListingCreationEvents(::send)
    val onboarding: OnboardingAnalytics = OnboardingAnalytics(::send)
    val raffle: RaffleAnalytics = RaffleAnalytics(::send)
    val review: ReviewAnalytics = ReviewAnalytics(::send)
    val settings: SettingsAnalytics = SettingsAnalytics(::send)
    val sellTab: SellTabAnalytics = SellTabAnalytics(::send)
    /**
     * A new event object follows the same pattern: construct it with ::send and it shares the
     * routing above without its own tracker references.
     */
    val avatar: AvatarAnalytics = AvatarAnalytics(::send)
}
