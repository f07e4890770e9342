package app.navigation

/**
 * The phone verification screen's intent factory (AppContextHolder); Trigger is where the
 * verification was started from, handed to PhoneVerificationActivity's intent.
 */
interface ActiveEventStrings {
    enum class Trigger {
        Account,
        BuyFlow,
        ListingCreation,
        Notification,
        Registration,
        VerificationFlow,
        Import,
        Other,
    }
}
