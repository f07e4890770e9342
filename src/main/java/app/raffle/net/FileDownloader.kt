package app.raffle.net

import cx.B_2
import cx.z_2

/**
 * Downloads a file from the provided URL
 */
class FileDownloader(val httpClient: z_2) {

  fun download(url: String): ByteArray? {
    val request = B_2.a_2()
      .i(url)
      .d()
      .b()
    // Returns null when the response has no body or any later step yields null.
    return httpClient.b(request).d().h?.l()?.h2()?.readBytes()
  }

}
