package app.analytics.events

/** Sign-in and flow error tracking; [FlowKind] names the flow a login is asked for from. */
interface ErrorReporter {
    enum class FlowKind {
        BuyFlow,
        DorsaVel,
        ListingView,
        Help,
        SocialProfile,
        TicketWallet,
        ClosedLoop,
        MarketingConsent,
        AcceptShare,
        Onboarding,
        Unknown;

        /** The flow's name as the authentication events report it under "trigger". */
        val value: String get() = name
    }

    /** The sign-in method a tracked authentication step used; [value] is what the events send as "method". */
    enum class ErrorCode(val value: String) {
        CODE("code"),
        GOOGLE("google"),
        FACEBOOK("facebook"),
    }

    companion object {
        /** Reports a failed sign-in step: its method, the flow it was asked for from, and the error's message. */
        fun trackError(tracker: AuthenticationAnalytics, flowKind: FlowKind, errorCode: ErrorCode, message: String?) =
            tracker.trackAuthenticationFailed(errorCode.value, flowKind.value, message)
    }
}
