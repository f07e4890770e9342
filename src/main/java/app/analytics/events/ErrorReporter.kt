package app.analytics.events

/** Sign-in and flow error tracking; [FlowKind] names the flow a login is asked for from. */
interface ErrorReporter {
    enum class FlowKind {
        BuyFlow,
        ListingView,
        Help,
        SocialProfile,
        TicketWallet,
        Unknown;

        /** The flow's name as the authentication events report it under "trigger". */
        val value: String get() = name
    }
}
