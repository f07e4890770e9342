/*
 * Opens an HttpURLConnection for a URL and header map; HttpNetworkApi calls it once per request.
 */
package app.network

import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap

internal interface ConnectionFactory {
    fun openConnection(url: URL, headers: LinkedHashMap<String, String>): HttpURLConnection
}
