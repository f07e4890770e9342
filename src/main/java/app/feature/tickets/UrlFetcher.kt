/*
 * Performs a blocking HTTP GET and wraps the response, which callers must close.
 */
package app.feature.tickets

import okhttp3.OkHttpClient
import okhttp3.Request

class UrlFetcher(private val okHttpClient: OkHttpClient) {
    fun fetch(url: String): ResponseWrapper {
        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        // Blocks the calling thread; network failure throws IOException.
        val response = okHttpClient.newCall(request).execute()
        return ResponseWrapper(response)
    }
}
