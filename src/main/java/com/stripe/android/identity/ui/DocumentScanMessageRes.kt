package com.stripe.android.identity.ui

import androidx.annotation.StringRes

/**
 * Front and back title and message string resources for a document scan.
 */
internal data class DocumentScanMessageRes(
    @StringRes
    val frontTitleStringRes: Int,
    @StringRes
    val backTitleStringRes: Int,
    @StringRes
    val frontMessageStringRes: Int,
    @StringRes
    val backMessageStringRes: Int
)
