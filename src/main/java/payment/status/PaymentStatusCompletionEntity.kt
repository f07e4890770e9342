package payment.status

import androidx.room.ColumnInfo

/**
 * The completion screen a successful payment shows, stored in the completion_* columns of
 * payment_status; all five are NULL when there is none.
 */
data class PaymentStatusCompletionEntity(
    val title: String,
    val body: String,
    val cta: String,
    @ColumnInfo(name = "cta_url") val ctaUrl: String,
    @ColumnInfo(name = "cta_external") val ctaOpenInExternalBrowser: Boolean,
)
