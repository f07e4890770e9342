package oi

import com.dallaza.android.core.model.PaymentPlatform

/** The user's KYC state: which steps still need action, and whether payments are enabled and where. */
data class TransferStatus(
    val basicFieldsActionRequired: Boolean,
    val identityDocumentActionRequired: Boolean,
    val additionalDocumentActionRequired: Boolean,
    val paymentsEnabled: Boolean,
    val paymentPlatform: PaymentPlatform?,
)
