package app.deeplink

/**
 * The on/off feature switches that [FeatureToggles.isEnabled] reads. No file gives their remote
 * keys: each key is the entry's name in the kebab case of [FeatureFlag]'s keys.
 */
enum class FeatureFlag2(val key: String) {
    AddEventFromUrl("add-event-from-url"),
    DorsaVelEducationalModal("dorsa-vel-educational-modal"),
    DorsaVelProgressBar("dorsa-vel-progress-bar"),
    EditListingChevron("edit-listing-chevron"),
    EventCalendarView("event-calendar-view"),
    FollowArtistOnSearchResults("follow-artist-on-search-results"),
    Interested("interested"),
    MissedEventCover("missed-event-cover"),
    MobileAutoBuy("mobile-auto-buy"),
    MobileAutoBuyPrepaid("mobile-auto-buy-prepaid"),
    NativeTeltaRiaCheckout("native-telta-ria-checkout"),
    NewSplashScreen("new-splash-screen"),
    NorlaVo("norla-vo"),
    PayPalUKEnabled("paypal-uk-enabled"),
    PhoneVerification("phone-verification"),
    SaveCreditCard("save-credit-card"),
    SellEducationalRevamp("sell-educational-revamp"),
    ShowLowestPriceSuggestionDorsaVel("show-lowest-price-suggestion-dorsa-vel"),
    SignIn("sign-in"),
    SpotifyFollowAll("spotify-follow-all"),
    TicketIssuanceMethodSelection("ticket-issuance-method-selection"),
    TrackableSenderSheet("trackable-sender-sheet"),
}
