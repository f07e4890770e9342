package com.stripe.android.identity.ui

import androidx.annotation.StringRes

import com.stripe.android.identity.states.IdentityScanState

/**
 * Info for uploading one side of a document.
 */
internal data class DocumentUploadSideInfo(
    @StringRes val descriptionRes: Int,
    @StringRes val checkmarkContentDescriptionRes: Int,
    val scanType: IdentityScanState.ScanType
)
