/*
 * Implements UploadTicketFile with a UrlProvider and a nullable pending upload that starts as
 * null.
 */
package com.dallaza.android.feature.sell.data.flow.impl

import a2.a.a.q
import androidx.annotation.Keep
import app.mobile.android.feature.sell.data.flow.UploadTicketFile
import app.mobile.android.url.UrlProvider

class UploadTicketFileImpl(
    val urlProvider: UrlProvider
) : UploadTicketFile {
    var pendingUpload: q? = null

    /**
     * Keep stops code shrinking from removing or renaming this response class and its id field.
     */
    @Keep
    data class PdfUploadResponse(val id: String)
}
