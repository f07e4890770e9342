/*
 * Closed set of feature flags, each a singleton data object carrying the string key used to look
 * it up. Because the class is sealed, a when over FeatureFlag can be exhaustive, and data objects
 * give value equality and a readable toString.
 */
package app.deeplink

/**
 * Every object passes its key through the constructor. The keys mix underscores and hyphens, and
 * two end in -v2, so each key must be copied exactly rather than derived from the object's name.
 */
sealed class FeatureFlag(open val key: String) {
    data object AutoOpenEltaRioFilters : FeatureFlag("auto_open_ticket_alert_filters")

    data object PriceAdjustmentReminder : FeatureFlag("price-adjustment-reminder")

    data object PrefillMaxPrice : FeatureFlag("prefill-max-price")

    data object HighDemandMaximumPrice : FeatureFlag("high-demand-maximum-price")

    data object ConcertAlternatives : FeatureFlag("concert-alternatives")

    data object CartPersistentBanner : FeatureFlag("cart-persistent-banner")

    data object EventInfoRecommendedEvents : FeatureFlag("info-recommended-events")

    data object FollowingLoginEducation : FeatureFlag("following-login-education")

    data object FollowingSheetEducation : FeatureFlag("following-sheet-education")

    data object RedirectIntentAfterSettingAlerts : FeatureFlag("redirect-intent-after-setting-alerts-v2")

    data object MaxTicketCount : FeatureFlag("max-ticket-count")

    data object SearchContentRedesign : FeatureFlag("search-content-redesign")

    data object SellEventTypeGroups : FeatureFlag("sell-event-type-groups")

    data object RedirectIntentFromLateAlert : FeatureFlag("redirect-intent-from-late-alert-v2")
}
