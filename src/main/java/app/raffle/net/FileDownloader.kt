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
    // Returns null when the response is unsuccessful, has no body or any later step yields null.
    return httpClient.newCall(request).execute().use { response ->
      if (!response.isSuccessful) null
      else response.body?.source()?.inputStream()?.readBytes()
    }
  }

}
