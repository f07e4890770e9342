package app.analytics.events

import elements.sheet.AnalyticsEvents

/**
 * The event sent when the user opens one of the KYC overview's verification steps: which step
 * (basic fields, identity document or additional document) was started.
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
}
