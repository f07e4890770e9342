package com.dallaza.android.feature.userdetails.verification.kyc.identity_document

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType

/** The fragment-result key under which [DocumentTypeSelectionFragment] hands back the chosen type. */
const val REQUEST_KEY = "document_type_selection"

/**
 * The document type chosen on [DocumentTypeSelectionFragment], as a fragment result: the type
 * under "documentType", the key its navigation arguments use.
 */
class IdentityDocumentTypeResult(val documentType: DocumentType) {
    fun toBundle(): Bundle = bundleOf("documentType" to documentType)
}
