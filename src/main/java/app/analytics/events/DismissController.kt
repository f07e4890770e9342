package app.analytics.events

/**
 * The KYC verification events that KycAnalytics sends.
 */
interface DismissController {
    /**
     * The verification path the events were sent from; KycAnalytics does not send it, and no
     * caller names a value.
     */
    enum class Reason

    fun trackKycVerificationSubmitted(path: Reason, mode: String?, documentType: String?)

    fun trackKycVerificationCompleted(path: Reason, documentType: String?)
}
