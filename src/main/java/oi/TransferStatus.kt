package oi

import com.dallaza.android.core.model.PaymentPlatform

/** The user's KYC state: which steps still need action, and whether payments are enabled and where. */
data class TransferStatus(
    val basicFieldsActionRequired: Boolean,
    val identityDocumentActionRequired: Boolean,
    val additionalDocumentActionRequired: Boolean,
    val paymentsEnabled: Boolean,
    val paymentPlatform: PaymentPlatform?,
) {
    /** Payouts reach the user once payments are enabled, as the KYC overview's verified state reads it. */
    fun canReceivePayouts(): Boolean = paymentsEnabled
}
