package app.analytics.events

import elements.sheet.AnalyticsEvents

/**
 * The KYC verification events: the step the user opens from the overview (basic fields, identity
 * document or additional document), and how Stripe's identity check on that step ended.
 */
object DocumentUploader {

    enum class UploadCategory(val value: String) {
        BasicFields("basicFields"),
        Identity("identity"),
        AdditionalDocument("additionalDocument"),
    }

    @JvmStatic
    fun upload(analytics: AnalyticsEvents, category: UploadCategory) {
        analytics.trackRudderEvent("KYC Verification Started", mapOf("verificationType" to category.value))
    }

    /** The verification failed or was cancelled, with the reasons given (an error message, or "USER_CANCELLED"). */
    @JvmStatic
    fun trackFailed(analytics: AnalyticsEvents, category: UploadCategory, reasons: List<String>) {
        analytics.trackRudderEvent("KYC Verification Failed", mapOf("verificationType" to category.value, "reasons" to reasons))
    }

    @JvmStatic
    fun trackCompleted(analytics: AnalyticsEvents, category: UploadCategory, documentType: String?) {
        analytics.trackRudderEvent("KYC Verification Completed", mapOf("verificationType" to category.value, "documentType" to documentType))
    }

    /** The step of the flow that was reached. */
    @JvmStatic
    fun trackStep(analytics: AnalyticsEvents, category: UploadCategory, step: String) {
        analytics.trackRudderEvent("KYC Verification Step", mapOf("verificationType" to category.value, "step" to step))
    }
}
