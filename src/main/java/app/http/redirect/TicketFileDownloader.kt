/*
 * Downloads a ticket file and saves it to the device's Downloads, returning the saved path as an
 * Optional. Non-imported-ticket URLs are first resolved through TicketFileClient, the request uses
 * the shared OkHttpClient, and the file name is taken from the content-disposition header.
 */
package app.http.redirect

import android.net.Uri
import com.apollographql.apollo.api.Optional
import java.util.concurrent.Callable
import okhttp3.Request
import app.support.FileSaver

class TicketFileDownloader(
    private val uri: Uri,
    private val resolver: TicketFileClient,
) : Callable<Optional<String>> {
    override fun call(): Optional<String> {
        val url = uri.toString()
        // Links other than imported-ticket links may redirect, so follow them first.
        val resolved = when {
            url.contains("imported-ticket") -> url
            else -> TicketFileClient.resolveRedirects(url)
        }
        val request = Request.Builder()
            .url(url = resolved)
            .get()
            .build()

        val response = resolver.okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw Exception("No successful call")
        }
        val disposition = response.header("content-disposition")
            ?: run {
                response.close()
                throw IllegalArgumentException("No attachment in the response")
            }

        // For example, attachment; filename="a/b/ticket.pdf" is stripped and unquoted to
        // a/b/ticket.pdf, then reduced to ticket.pdf.
        val name = fileNameOnly(
            disposition
                .replace("attachment; filename=", "")
                .replace("inline; filename=", "")
                .trim('"')
        )

        val source = response.body?.source() ?: throw IllegalArgumentException("No source in the response")

        val path = FileSaver.saveToDownloads(
            context = resolver.context,
            source = source,
            displayName = name,
        )
        // An absent path from saveToDownloads yields an empty Optional rather than an error.
        return Optional.presentIfNotNull(path)
    }

    private fun fileNameOnly(value: String): String {
        // Anything up to the last forward or back slash is dropped, so a name cannot carry
        // directory parts.
        val name = value.substringAfterLast('/').substringAfterLast('\\')
        if (name.isBlank() || name == "." || name == "..") {
            throw IllegalArgumentException("No valid file name in the response")
        }
        return name
    }
}
