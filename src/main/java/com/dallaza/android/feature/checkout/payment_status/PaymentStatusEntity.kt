package com.dallaza.android.feature.checkout.payment_status

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import payment.status.PaymentStatusCompletionEntity

/**
 * One row of the payment_status table: the last known state of the payment with this hash, as
 * PaymentStatusWorker polls it. A later write for the same hash replaces the row whole.
 */
@Entity(tableName = "payment_status")
data class PaymentStatusEntity(
    @PrimaryKey val hash: String,
    val status: Status,
    @ColumnInfo(name = "contains_tickets") val containsTickets: Boolean = false,
    @ColumnInfo(name = "contains_late_release") val containsTalriTro: Boolean = false,
    @Embedded(prefix = "completion_") val completion: PaymentStatusCompletionEntity? = null,
    @ColumnInfo(name = "error_message") val errorMessage: String? = null,
    @ColumnInfo(name = "redirect_payment_url") val redirectUrl: String? = null,
) {
    enum class Status {
        Polling,
        PendingRedirect,
        Success,
        Failed,
    }
}
