/*
 * Fetches a raffle file over HTTP and parses its JSON body with Moshi into a RaffleFile, throwing
 * on any failure instead of returning null. refreshRaffle builds on it: it fetches the file from a
 * raffle's stateFileUrl and returns a copy of the raffle holding that file.
 */
package app.raffle.net

import com.dallaza.android.raffle.data.RaffleFile
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import raffle.Raffle

class RaffleFileFetcher(
  val httpClient: OkHttpClient,
  val moshi: Moshi
) {

  fun fetchRaffleFile(url: String): RaffleFile {
    val request = Request.Builder().url(url).get().build()
    return httpClient.newCall(request).execute().use { response ->

    if (!response.isSuccessful) {
      // Any status outside 200 to 299 ends here; for example, a 404 gives "Error fetching raffle
      // file: 404".
      throw Exception("Error fetching raffle file: ${response.code}")
    }

    val body = response.body
    if (body != null) {
      val adapter = moshi.adapter(
        RaffleFile::class.java
      )
      // This return exits fetchRaffleFile from inside the inline use block, which still closes the
      // response. A JSON null body parses to null and so throws.
      return adapter.fromJson(body.source()) ?: throw Exception("Error parsing file")
    }

    // Reached only when the response has no body.
    throw Exception("Error parsing file")
    }
  }

  /** The raffle with its state file read again from its state URL (RaffleJoinService's polling). */
  fun refreshRaffle(raffle: Raffle, cacheDirectory: File): Raffle = raffle.copy(file = fetchRaffleFile(raffle.stateFileUrl))

}
