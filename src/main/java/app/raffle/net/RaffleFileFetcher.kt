package app.raffle.net

import com.dallaza.android.raffle.data.RaffleFile
import cx.B_2
import cx.z_2
import he.x_2
import he.r_2

class RaffleFileFetcher(
  val httpClient: z_2,
  val moshi: x_2
) {

  fun fetchRaffleFile(url: String): RaffleFile {
    val request = B_2.a_2().i(url).d().b()
    val response = httpClient.b(request).d()

    // A failed response throws with its e value before the body is read.
    if (!response.l()) {
      throw Exception("Error fetching raffle file: ${response.e}")
    }

    val body = response.h
    if (body != null) {
      val adapter = moshi.a(
        RaffleFile::class.java
      )
      return adapter.a(r_2(body.l())) ?: throw Exception("Error parsing file")
    }

    // A missing body throws the same error as a body that parses to null.
    throw Exception("Error parsing file")
  }

}
