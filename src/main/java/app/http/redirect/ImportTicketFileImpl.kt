/*
 * Bundles the multipart uploader and tracking sinks that ImportTicketFileCoroutine reads as
 * fileApi and analytics.
 */
package app.http.redirect

import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks
import app.upload3.MultipartUpload as MultipartUploader

class ImportTicketFileImpl(
    urlProvider: LocaleUrlProvider,
    val fileApi: MultipartUploader,
    orwell: TrackingSinks,
) {
    val analytics = orwell
}
