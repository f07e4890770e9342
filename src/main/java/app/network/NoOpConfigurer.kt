/*
 * A configurer that changes nothing; getData passes its shared instance, so execute just connects
 * and reads.
 */
package app.network

import java.net.HttpURLConnection

internal class NoOpConfigurer : Function1<HttpURLConnection, Unit> {
    override fun invoke(connection: HttpURLConnection) {}

    companion object {
        val NO_OP = NoOpConfigurer()
    }
}
