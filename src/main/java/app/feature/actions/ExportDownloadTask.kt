/*
 * Downloads the file at a URI with a blocking OkHttp GET inside Callable.call, so a caller can run
 * it on an executor thread. A successful response whose content-disposition starts with
 * "attachment" has its body streamed into Downloads by FileSaver as tradewave-export.json. The
 * saved location is returned in an Optional, and any other response ends in an exception.
 */
package app.feature.actions

import android.net.Uri
import app.support.FileSaver
import com.apollographql.apollo.api.Optional
import okhttp3.Request
import java.util.concurrent.Callable

class ExportDownloadTask(
    private val uri: Uri,
    private val downloader: ExportDownloadConfig
) : Callable<Optional<String>> {

    override fun call(): Optional<String> {
        val httpRequest = Request.Builder().url(uri.toString()).get().build()
        val call = downloader.okHttpClient.newCall(httpRequest)
        // use closes the response on every path, including the throws below.
        return call.execute().use { response ->
        if (!response.isSuccessful) {
            throw Exception("No successful call")
        } else {
            val headerValue = response.header("content-disposition")
            // The match is case-sensitive, so a header beginning "Attachment" is rejected.
            if (headerValue == null || !headerValue.startsWith("attachment", ignoreCase = false)) {
                throw Exception("No JSON file")
            }

            val source = response.body?.source() ?: throw IllegalArgumentException("No source in the response")
            val downloadedJsonDataUri = FileSaver.saveToDownloads(
                downloader.context,
                source,
                "tradewave-export.json"
            )

            // Absent when FileSaver returns null, present otherwise.
            return Optional.presentIfNotNull(downloadedJsonDataUri)
        }
        }
    }
}
