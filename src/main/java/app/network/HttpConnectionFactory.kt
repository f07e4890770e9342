/*
 * Opens the URL's connection and casts it to HttpURLConnection, so a non-HTTP URL throws. It then
 * sets a 10 second connect timeout and a 20 second read timeout, and copies every header in map
 * order.
 */
package app.network

import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap

internal class HttpConnectionFactory : ConnectionFactory {
    override fun openConnection(
        url: URL,
        headers: LinkedHashMap<String, String>,
    ): HttpURLConnection {
        return (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 10_000
            readTimeout = 20_000
            headers.forEach { (name, value) -> setRequestProperty(name, value) }
        }
    }
}
