/*
 * Downloads ticket files over HTTP, saves them locally and renders PNG previews of saved PDFs,
 * acting as an ImportListener. Each download path is localised by LocaleUrlProvider, fetched
 * through UrlFetcher, and its body is streamed by writeTicketFile into "ticket-<uuid>" with an
 * extension taken from the response's request URL. onResult turns each outcome into a
 * DownloadedTicket whose error is a TicketOwner. For non-success responses it reads the JSON error
 * body with Moshi. Fetch and parse exceptions are reported to Logger2 rather than thrown, but
 * exceptions from writing the file propagate. onError renders a saved PDF's first page, while
 * onStart and onTicketSelected delete local files.
 */
package com.dallaza.android.feature.tickets.data.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.webkit.MimeTypeMap
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket
import app.feature.tickets.UrlFetcher
import app.dialog2.AppFiles
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import app.logging.Logger2
import okio.BufferedSource
import okio.buffer
import okio.sink
import tickets.sync.DownloadableTicket
import tickets.sync.DownloadedTicket
import tickets.sync.TicketOwner
import app.pelrarex.state.ImportListener
import app.net.url.LocaleUrlProvider

class TicketFileManagerImpl(
    private val context: Context,
    private val ticketUrlBuilder: LocaleUrlProvider,
    private val moshi: Moshi,
    private val logger: Logger2,
    private val httpClient: UrlFetcher,
) : ImportListener {

    /**
     * Clears old local copies before a download starts. The preview is deleted only inside the
     * fileName branch, so a ticket with no fileName keeps its preview. A missing file is harmless,
     * because File.delete just returns false.
     */
    override fun onStart(ticket: DownloadableTicket) {
        ticket.fileName?.let {
            File(context.filesDir, it).delete()
            ticket.previewFileName?.let { previewFileName ->
                File(context.filesDir, previewFileName).delete()
            }
        }
    }

    /**
     * Returns the saved file's name, or null when the fetch throws, the response is not
     * successful, or there is no body.
     */
    override fun getTicketLabel(ticket: ImportedTicket): String? {
        val url = ticketUrlBuilder.localizedUrl(ticket.downloadPath)
        val wrapper = try {
            httpClient.fetch(url)
        } catch (e: Exception) {
            logger.reportException(e)
            return null
        }

        // takeIf makes a non-2xx response look the same as a missing body, so both paths close the
        // wrapper and return null without logging.
        val rawResponseBody: BufferedSource? = wrapper.response.takeIf { it.isSuccessful }?.body?.source()

        return if (rawResponseBody != null) {
            // The extension comes from the request URL, so a path ending in
            // ticket.pdf gives "pdf". An empty result becomes null and the file is saved without a
            // suffix.
            val contentType = MimeTypeMap.getFileExtensionFromUrl(wrapper.response.request.url.toString()).takeIf { it.isNotEmpty() }
            // try/finally closes the response even when the write throws; that exception still
            // reaches the caller, unlike a fetch failure.
            try {
                writeTicketFile(ticket.id, rawResponseBody, contentType).name
            } finally {
                wrapper.closeQuietly()
            }
        } else {
            wrapper.closeQuietly()
            null
        }
    }

    override fun onResult(ticket: DownloadableTicket): DownloadedTicket {
        // A ticket with no download URL gets FatalDownloadError without any request being made,
        // and its downloadUrl stays null.
        val rawTicketUrl = ticket.downloadUrl ?: return DownloadedTicket(
            id = ticket.id,
            downloadUrl = null,
            checksum = null,
            fileName = null,
            error = TicketOwner.FatalDownloadError,
            previewFileName = null,
        )
        val ticketUrl = ticketUrlBuilder.localizedUrl(rawTicketUrl)
        // A thrown fetch yields DownloadError, which is different from the FatalDownloadError used
        // when no URL exists, and it keeps the localised URL.
        val wrapper = try {
            httpClient.fetch(ticketUrl)
        } catch (e: Exception) {
            logger.reportException(e)
            return DownloadedTicket(
                id = ticket.id,
                downloadUrl = ticketUrl,
                checksum = null,
                fileName = null,
                error = TicketOwner.DownloadError,
                previewFileName = null,
            )
        }

        // The error body is parsed as TicketDownloadError and mapped. A null body, a null parse
        // result or any parse exception falls back to DownloadError. For example, a 403 with
        // {"error":"locked","reason":"secure_swap"} yields PendingSecureSwap.
        if (!wrapper.response.isSuccessful) {
            logger.reportException(Exception("Ticket download response has code ${wrapper.response.code}"))
            val owner = try {
                val applicationJson = wrapper.response.body?.source()
                applicationJson
                    ?.let { moshi.adapter(TicketDownloadError::class.java).fromJson(it) }
                    ?.let { mapDownloadError(it) }
                    ?: TicketOwner.DownloadError
            } catch (e: Exception) {
                logger.reportException(e)
                TicketOwner.DownloadError
            }
            // Closed only after the adapter has finished reading from the body source.
            wrapper.closeQuietly()
            return DownloadedTicket(
                id = ticket.id,
                downloadUrl = ticketUrl,
                checksum = null,
                fileName = null,
                error = owner,
                previewFileName = null,
            )
        }

        // The checksum is copied from the incoming ticket, not computed from the downloaded bytes,
        // and it is kept even in the empty-body error result.
        val checksum = ticket.checksum
        val rawResponseBody: BufferedSource? = wrapper.response.body?.source()

        return if (rawResponseBody != null) {
            // Same extension rule as getTicketLabel: a URL ending in ".pdf" gives "pdf", and an
            // empty result becomes null, so the file is saved without a suffix.
            val contentType = MimeTypeMap.getFileExtensionFromUrl(wrapper.response.request.url.toString()).takeIf { it.isNotEmpty() }
            val filename = try {
                writeTicketFile(ticket.id, rawResponseBody, contentType)
            } finally {
                wrapper.closeQuietly()
            }
            // previewFileName is always null here; previews are produced separately by onError
            // from the saved file name.
            DownloadedTicket(
                id = ticket.id,
                downloadUrl = ticketUrl,
                checksum = checksum,
                fileName = filename.name,
                error = null,
                previewFileName = null,
            )
        } else {
            logger.reportException(Exception("Ticket download response has empty body"))
            wrapper.closeQuietly()
            DownloadedTicket(
                id = ticket.id,
                downloadUrl = ticketUrl,
                checksum = checksum,
                fileName = null,
                error = TicketOwner.DownloadError,
                previewFileName = null,
            )
        }
    }

    /**
     * Renders page 0 of the named PDF to a PNG named "<file name without extension>_preview.png" and returns that
     * name. Returns null when the file is missing or empty, cannot be opened as a PDF, has no
     * pages, or the PNG write fails.
     */
    override fun onError(fileName: String): String? {
        val tempPdfFile = AppFiles.resolve(context = context, fileName = fileName)
        // Derived from the resolved file, so "ticket-abc.pdf" gives "ticket-abc_preview.png",
        // which openFileOutput writes below.
        val previewFile = "${tempPdfFile.nameWithoutExtension}_preview.png"
        val fileExists = tempPdfFile.exists()
        val fileIsNotEmpty = tempPdfFile.length() != 0L
        // Both checks are needed together; File.length also returns 0 for a missing file, so the
        // empty check alone would not say which case occurred.
        if (fileExists && fileIsNotEmpty) {
            // PdfRenderer needs a seekable descriptor, so the file is opened read-only from its
            // path rather than streamed.
            val fileDescriptor = android.os.ParcelFileDescriptor.open(
                File(tempPdfFile.path),
                android.os.ParcelFileDescriptor.MODE_READ_ONLY,
            )
            // Only IOException is caught. The descriptor is closed here because the renderer was
            // never created to own it.
            val renderer = try {
                PdfRenderer(fileDescriptor)
            } catch (e: IOException) {
                logger.log("TicketFileManagerImpl.extractPreviewFromFile: Error extracting preview from PDF file: $fileName. ")
                logger.reportException(e)
                fileDescriptor.close()
                return null
            }

            if (renderer.pageCount > 0) {
                val page = renderer.openPage(0)
                // The bitmap matches the page size 1:1. An A4 page of 595 by 842 gives 595 × 842 ×
                // 4 = 2,003,960 bytes in ARGB_8888.
                val bitmap: Bitmap = Bitmap.createBitmap(
                    /* width = */
                    page.width,
                    /* height = */
                    page.height,
                    /* config = */
                    Bitmap.Config.ARGB_8888,
                )

                val canvas = android.graphics.Canvas(bitmap)
                // A new ARGB_8888 bitmap starts transparent. Filling it white first keeps areas
                // the page does not paint from becoming transparent pixels in the PNG.
                canvas.drawColor(android.graphics.Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                // A null clip and null transform render the whole page scaled to the bitmap
                // bounds.
                page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                val fileWriteResult = try {
                    // MODE_PRIVATE replaces any existing preview with the same name. PNG is
                    // lossless, so Android ignores the quality value of 90.
                    context.openFileOutput(previewFile, Context.MODE_PRIVATE).use { out ->
                        // Use the compress method on the Bitmap object to write image to the OutputStream
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                        // Ensure all data is written to the file
                        out.flush()
                        out.close()
                    }
                    true
                } catch (e: Exception) {
                    logger.reportException(e)
                    false
                }
                if (fileWriteResult) {
                    // Closed in order: page, then renderer, then descriptor.
                    page.close()
                    renderer.close()
                    fileDescriptor.close()
                    return previewFile
                } else {
                    // The renderer refuses to close while a page is still open
                    page.close()
                    renderer.close()
                    fileDescriptor.close()
                    return null
                }
            } else {
                return null
            }
        } else {
            logger.reportException(Exception("TicketFileManagerImpl.extractPreviewFromFile: File $fileName does not exist or is empty"))
            return null
        }
    }

    override fun onTicketSelected(ticket: ImportedTicket) {
        // With no local file name there is nothing to delete.
        val filename = ticket.localFileName ?: return
        File(context.filesDir, filename).delete()
    }

    /**
     * The file name comes from the ticket's UUID, so downloading the same ticket again with the
     * same extension overwrites the earlier file: "pdf" gives "ticket-<uuid>.pdf", and null gives
     * "ticket-<uuid>". The lock on this instance serialises concurrent writes. The input source is
     * not closed here, because callers close it through the fetch wrapper.
     */
    fun writeTicketFile(ticketId: ID, inputStream: BufferedSource, extension: String?): File {
        val uuid = ticketId.extractUUID()
        val uniqueTestFilename = "ticket-$uuid${if (extension == null) "" else ".$extension"}"
        val ticketFile = AppFiles.resolve(context, uniqueTestFilename)
        synchronized(this@TicketFileManagerImpl) {
            ticketFile.sink().buffer().apply {
                writeAll(inputStream)
                close()
            }
        }
        return ticketFile
    }

    /**
     * The shape of a failed download's JSON body: "error" is required, while "reason" may be
     * absent or null. Its Moshi adapter is the generated class below.
     */
    @JsonClass(generateAdapter = true)
    data class TicketDownloadError(
        val error: String,
        val reason: String?,
    )

    companion object {
        /**
         * Only "locked" looks at reason, and an unknown or null reason falls back to Locked. Any
         * unrecognised error string, such as "expired", maps to FatalDownloadError.
         */
        @JvmStatic
        fun mapDownloadError(error: TicketDownloadError): TicketOwner = when (error.error) {
            "not_found" -> TicketOwner.NotFound
            "resold" -> TicketOwner.Resold
            "locked" -> when (error.reason) {
                "personalization" -> TicketOwner.PendingPersonalization
                "secure_swap" -> TicketOwner.PendingSecureSwap
                else -> TicketOwner.Locked
            }
            else -> TicketOwner.FatalDownloadError
        }
    }
}
