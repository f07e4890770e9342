/*
 * Turns an incoming link into a DeepLinkResult by testing it against an ordered table of regular
 * expressions, each paired with a handler built with this router. The table is filled at
 * construction: first the fixed list, then init adds profile routes and feature-gated routes,
 * which land after every fixed entry. route builds two candidate strings from the URI and hands
 * the first full match to its handler. If nothing matches, it tries the first path segment as a
 * country name. parseReferral separately reads a referral pair from query parameters.
 */
package deeplink

import android.net.Uri
import app.dateformat.DateFormatter
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.listing2.EntityType
import app.logging.Logger2
import app.support.countryCodeForName
import app.braredor.GenreRouteWrapper
import app.braredor.CalteFenRouteWrapper
import app.braredor.OrganizerBrandRouteWrapper
import app.braredor.TeltaRiaRouteWrapper
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.EventReferralInfo
import editlisting.UriFormatter
import kotlin.text.StringBuilder
import home.compose.ArtistLinkHandler
import home.compose.CityLinkHandler
import home.compose.DataExportLinkHandler
import home.compose.EventLinkHandler
import home.compose.FeedTileClickHandler

/**
 * Handlers and the country fallback reach the navigator through context. The toggles are read only
 * in init, so the set of routes stays fixed for each router's lifetime.
 */
class DeepLinkRouter(
    val context: DeepLinkNavigator,
    dateFormatter: DateFormatter,
    val featureFlagConfig: FeatureToggles,
    val logger: Logger2
) {

    /**
     * Each key must match the whole candidate, not a prefix, so "account" does not catch
     * "account/phone". Iteration follows insertion order and the first match wins, so more
     * specific patterns come first. For example, "sell/tickets/<provider>/a/b" also fits the
     * two-group closed-loop pattern, because its (.+) accepts "a/b", but the three-group pattern
     * above it claims the link.
     */
    val routes: LinkedHashMap<String, Function2<Uri, MatchResult.Destructured, Any?>> =
        linkedMapOf(
            // Home
            Pair("", DiscoverRoute(this)),
            Pair("upload", HomeRoute(this)),
            Pair("sell", EmptyDeeplinkHandler(this)),

            // Help
            Pair("help/chat\\?message=([^&]+)", MessageDeepLinkHandler(this)),
            Pair("help/articles", DefaultDeepLinkRoute(this)),
            Pair("help/contact/form", ConnectionRouteHandler(this)),
            Pair("help/contact", ConnectionRouteHandler(this)),
            Pair("help/([A-Za-z0-9-]+)", SellerRouteHandler(this)),
            Pair("help", SellerRouteHandler(this)),
            Pair("contact/chat", TicketRouteHandler(this)),

            // Browse
            Pair("browse/([A-Za-z-]+)", BrowseEventsPeriodHandler(this)),
            Pair("browse\\?([^&=]+)=([^&=]+)(?:&([^&=]+)=([^&=]+))*$", BrowseEventsQueryHandler(this)),
            Pair("browse", BrowseRouteHandler(this)),
            Pair("contact", ConnectionRouteHandler(this)),

            // KYC
            Pair("account/verify", KycRoute(this)),

            // Settings
            Pair("account/payout-information", DeepLinkEntryHandler(this)),
            Pair("account/following", SellDeepLinkHandler(this)),
            Pair("account/spotify", SpotifyDeepLinkHandler(this)),
            Pair("account/email-preferences", EmailPreferencesRouteHandler(this)),

            Pair("account/phone", PhoneVerificationRouteHandler(this)),
            Pair("account/email", ProfileDeepLinkHandler(this)),
            Pair("account", AccountProfileRouteHandler(this)),

            // Search
            Pair("artist/search", SearchRouteHandler(this)),

            // Inbox
            Pair("conversations", ConversationsRouteHandler(this)),
            Pair("conversations/([0-9]+)", ConversationByIdRouteHandler(this)),

            // Discoverable artists
            Pair("discover-artists", DiscoverArtistsRouteHandler(this)),

            // Export data
            Pair("profile/export/download/[a-f0-9-]+", DataExportLinkHandler(this)),

            // Misc
            Pair("share/([A-Za-z0-9-]+)/([0-9a-zA-Z]+)", AcceptSharedTicketHandler(this)),
            Pair("download/[0-9]+/[a-z0-9]+/[0-9]+", FeedTileClickHandler(this, 1)),
            Pair("email/verify/([a-zA-Z0-9-]+)/([a-zA-Z0-9-]+)", EmailVerificationHandler(this)),
            Pair("ticket-alert/remove/([0-9]+)/([a-zA-Z0-9-]+)", RemoveEltaRioHandler(this)),

            // Tickets
            Pair("my-tickets/([a-zA-Z0-9-]+)", NewTicketsHandler(this)),
            Pair("my-tickets\\?.*usertoken=([^&]+)&?.*", PathParamHandler(this)),
            Pair("my-tickets", FeedTileClickHandler(this, 1)),

            Pair("tickets", FeedTileClickHandler(this, 1)),
            Pair("tickets/purchased/([a-zA-Z0-9-]+)", EventLinkHandler(this, 1)),
            Pair("tickets/purchased\\?.*usertoken=([^&]+)&?.*", ArtistLinkHandler(this, 1)),
            Pair("tickets/purchased", CityLinkHandler(this, 1)),

            // Category
            Pair("category/([a-zA-Z0-9-]+)", CategoryRoute(this)),
            Pair("([a-zA-Z0-9-]+-tickets)", CategoryLinkRoute(this)),

            Pair("checkout/payment\\?hash=([^&]+)", HashRoute(this)),
            Pair("mobile-checkout/processing/([^&]+)", PathRoute(this)),

            Pair("start-case/([0-9]+)/([a-zA-Z0-9=-]+)", ConversationStartRoute(this)),

            // Closed loop ticket providers
            Pair("sell/tickets/(${ClosedLoopTicketProvider.entries.joinToString("|") { it.name.lowercase() }})/(.+)/(.+)", UserTokenRoute(this)),
            Pair("sell/tickets/(${ClosedLoopTicketProvider.entries.joinToString("|") { it.name.lowercase() }})/(.+)", LoginTokenDeeplinkHandler(this)),

            // Sell
            Pair("sell/([a-zA-Z0-9-]+)/(files|event).*", FallbackDeeplinkHandler(this)),
            Pair("sell/([a-zA-Z0-9-]+)/", DefaultDeeplinkHandler(this)),
            Pair("listing/(.*)/([0-9]+)/([a-zA-Z0-9=-]+)\\/?(notification)?${'$'}", NotificationDeeplinkHandler(this)),
            Pair("my-listings/([0-9]+)/([a-zA-Z0-9=-]+)", ListingDeeplinkHandler(this)),
            Pair("my-listings", SellScreenDeeplinkHandler(this)),

            // Events
            Pair("artist/([a-z0-9-]+)-tickets-([1-9A-HJ-NP-Za-km-z]+)", ArtistDeeplinkHandler(this)),
            Pair("artist/(.*)/([a-zA-Z0-9=-]+)", ArtistShowDeeplinkHandler(this)),
            Pair("event/(.*)/([a-zA-Z0-9=-]+)/tickets\\??.*", EventDeeplinkHandler(this)),
            Pair("event/(.*)/(.*)/([a-zA-Z0-9=-]+)/([a-zA-Z0-9=-]+)\\??.*", EventTypeDeeplinkHandler(this)),
            Pair("event/(.*)/([a-zA-Z0-9=-]+)\\??.*", EventReferralDeeplinkHandler(this)),
            Pair("event/(.+)/(.+)/info?.*", EventSimpleDeeplinkHandler(this)),

            Pair("event\\/(.+)\\/(.+)\\?.*", EventDeepLinkHandler(this)),

            Pair("location/(.+)/(.+)/(today|tomorrow|this-weekend|week|next-week|month|anytime)", VenueDeepLinkHandler(this)),
            Pair("city/(.+)/([0-9]+)", CityDeepLinkHandler(this)),

            // Communication channels
            Pair("unsubscribe/([a-zA-Z0-9-]+)", CommunicationDeepLinkHandler(this)),

            Pair("give-consent", InboxDeepLinkHandler(this)),

            // Collections
            Pair("collection/([A-Za-z-]+)", CollectionDeepLinkHandler(this)),
            Pair("genre/([A-Za-z-]+)", GenreRouteWrapper(this)),

            // Calendar
            Pair("user/([a-zA-Z0-9]+)/events-calendar", CalendarDeepLinkHandler(this)),

/*
     Transfer tickets
      */
            Pair("ticket-transfer/accept/([a-zA-Z0-9]+)", TicketTransferDeepLinkHandler(this)),

            // Organizer shops
            Pair("organizer-tickets/products/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})", TeltaRiaRouteWrapper(this)),

            // Shopping cart
            Pair("cart", HomeDeepLinkHandler(this)),

            // Discover
            Pair("discover/([a-zA-Z0-9-]+)", EntityPageDeepLinkHandler(this)),

            // Brands for Organizers
            Pair("organizer/[a-zA-Z0-9-]+/([a-z0-9-]+)", OrganizerBrandRouteWrapper(this)),

            Pair("([a-z][a-z-]*-tickets/(?:l|g)/.*)", CalteFenRouteWrapper(this)),

            Pair("[a-z0-9-]+-tickets/[a-z0-9-]+-([1-9A-HJ-NP-Za-km-z]+)/tickets\\??.*", EventDatesDeepLinkHandler(this)),

            Pair("[a-z0-9-]+-tickets/[a-z0-9-]+-([1-9A-HJ-NP-Za-km-z]+)", EventDeepLinkRoute(this))
        )

    /**
     * These keys are not in the fixed list, so LinkedHashMap appends them after it, and they are
     * tried only when no fixed pattern matches.
     */
    init {
        // User profile
        routes["@([a-z0-9._]+)"] = UserProfileDeepLinkRoute(this)
        routes["account/create-profile"] = CreateProfileDeepLinkRoute(this)
        routes["account/your-profile"] = DefaultRouteHandler(this)
        routes["account/view-profile"] = HomeRouteHandler(this)

        // These two routes exist only if the toggle reports enabled when this router is built.
        // Otherwise such links go to the remaining patterns and the country fallback.
        if (featureFlagConfig.isEnabled(FeatureFlag2.NativeTeltaRiaCheckout, true)) {
            // Native organizer shop checkout
            routes["organizer-tickets/order/redirect/([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})"] = OrderDetailRouteHandler(this)
            routes["organizer-tickets/order/completed"] = AccountRouteHandler(this)
        }

        // Mobile auto buy deep link
        if (featureFlagConfig.isEnabled(FeatureFlag2.MobileAutoBuy, true)) {
            // Without this entry, account/auto-buys has no handler, since the "account" pattern
            // needs an exact match.
            routes["account/auto-buys"] = ActiveAutoBuysRouteHandler(this)
        }
    }

    /**
     * A handler that matches but returns null ends the search with null; later routes and the
     * country fallback are not tried. The candidate strings are rebuilt on every iteration.
     */
    fun route(uri: Uri): DeepLinkResult? {
        for ((pathRoute, destination) in routes) {
            val whiteSpace = Regex("/$")

            val path = if (uri.scheme?.startsWith("dallaza", false) == true) {
                val host = uri.host.orEmpty()
                (if (host.isNotEmpty()) "/$host" else "") + uri.path.orEmpty()
            } else {
                uri.path.orEmpty()
            }

            val fullPath = if (uri.scheme?.startsWith("dallaza", false) == true) {
                StringBuilder(path).also { sb ->
                    uri.encodedQuery?.let { sb.append("?").append(it) }
                    uri.encodedFragment?.let { sb.append("#").append(it) }
                }.toString().replaceFirst("/", "")
            } else {
                UriFormatter.toFullString(uri).replaceFirst("/", "")
            }

            // A path of "/" or "" becomes "", which the first, empty pattern matches.
            val formattedPath = path.replaceFirst("/", "")

            // The pattern is anchored at the end, so it removes only one slash: "account/" becomes
            // "account" and "a//" becomes "a/".
            val whiteSpacesRemoved = whiteSpace.replace(formattedPath, "")

            // Try the path with query and fragment first, then the bare path
            val url = Regex(pathRoute).matchEntire(fullPath)
                ?: Regex(pathRoute).matchEntire(whiteSpacesRemoved)

            if (url != null) {
                // The result is cast, so every handler must return a DeepLinkResult or null.
                // Handlers read individual captures through the Destructured's match.
                return destination.invoke(uri, url.destructured) as DeepLinkResult?
            }
        }

        // Fallback: redirect bare country slugs to the map with the selected country
        val slug = uri.pathSegments.getOrNull(0)
        if (slug != null) {
            // Dashes become spaces before lookup, so "united-kingdom" is looked up as "united
            // kingdom". A null code falls through to the null return.
            val countryCode = countryCodeForName(slug.replace("-", " "))
            if (countryCode != null) {
                val intent = context.intentContext.createIntent(
                    type = EntityType.LOCATION,
                    countryCode = countryCode
                )
                return DeepLinkResult.IntentResult(intent)
            }
        }

        return null
    }

    companion object {
        /**
         * Both "referral" and "referral_uid" must be present; if either is absent the result is
         * null, so a partial referral is never built.
         */
        fun parseReferral(uri: Uri): EventReferralInfo? {
            val code = uri.getQueryParameter("referral")
            val uid = uri.getQueryParameter("referral_uid")

            return if (code != null && uid != null) {
                EventReferralInfo(
                    code,
                    uid
                )
            } else null
        }
    }
}
