package app.raffle.net

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file from the provided URL
 */
class FileDownloader(val httpClient: OkHttpClient) {

  fun download(url: String): ByteArray? {
    val request = Request.Builder()
      .url(url)
      .get()
      .build()
    // Returns null when the response has no body or any later step yields null.
    return httpClient.newCall(request).execute().body?.source()?.inputStream()?.readBytes()
  }

}
