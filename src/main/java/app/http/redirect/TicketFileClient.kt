/*
 * Holds the HTTP client, Android context and URL provider shared by ticket file downloads, plus a
 * helper that follows 301 and 302 redirects by hand.
 */
package app.http.redirect

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.OkHttpClient
import app.net.url.LocaleUrlProvider

class TicketFileClient(
    val okHttpClient: OkHttpClient,
    val context: Context,
    val storage: LocaleUrlProvider,
) {
    companion object {
        /**
         * Each hop connects with automatic redirects off and recurses on the Location header; any
         * other status returns the current URL.
         */
        fun resolveRedirects(url: String): String {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                connect()
                inputStream.close()
            }

            val responseCode = connection.responseCode
            val location = connection.getHeaderField("Location")
            connection.disconnect()

            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                responseCode == HttpURLConnection.HTTP_MOVED_TEMP
            ) {
                return resolveRedirects(location)
            }
            return url
        }
    }
}
