package app.kyc

import android.net.Uri

/**
 * One entry of a KYC upload: sent as a file part when it has a local file, else as a plain form
 * field holding its value.
 */
data class DocumentItem(
    val formFieldName: String,
    val value: String? = null,
    val fileUri: Uri? = null,
)
