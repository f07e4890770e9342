/*
 * Performs one blocking HTTP request with HttpURLConnection. send opens the connection through
 * openConnection and writes the UTF-8 body if there is one. It then records the byte count, the
 * status code and the text from readResponseBody in a SimpleUrlResponse. Failures are logged
 * instead of thrown, and the connection is disconnected in every case.
 */
package norlavo.render

import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

internal class HttpRequest(
    val method: String,
    val url: String,
    val body: String?,
    val headers: Map<String, String>,
    val queryParams: List<NameValuePair>,
    val logger: DelegatingLogger,
) {
    internal fun openConnection(): HttpURLConnection {
        val urlBuilder = StringBuilder(url)
        queryParams.forEachIndexed { index, pair ->
            urlBuilder.append(if (index == 0) "?" else "&")
                .append(pair.name + "=" + pair.value)
        }

        val urlString = urlBuilder.toString()
        val connection = URL(urlString).openConnection() as HttpURLConnection

        connection.requestMethod = method
        // Only methods other than GET enable output, which send needs before it writes a body.
        connection.doOutput = method != "GET"
        connection.doInput = true
        connection.connectTimeout = 15000 // 15 seconds
        connection.readTimeout = 201000 // (201 seconds)

        headers.forEach { (key, value) ->
            connection.setRequestProperty(key, value)
        }

        return connection
    }

    internal fun readResponseBody(connection: HttpURLConnection): String {
        return try {
            val responseCode = connection.responseCode

            // Codes 200–299 read inputStream; any other code reads errorStream, or a fixed message
            // when errorStream is null.
            val stream =
                if (responseCode in 200..299) {
                    connection.inputStream
                } else {
                    connection.errorStream ?: ByteArrayInputStream("Error: No stream available".toByteArray())
                }

            stream.bufferedReader().use { it.readText() }
        } catch (e: Throwable) {
            logger.logExceptionLazy(e) { "Error reading response body: ${it.message}" }
            "Error: Unable to read response body"
        }
    }

    internal fun send(): SimpleUrlResponse {
        val result = SimpleUrlResponse()

        var connection: HttpURLConnection? = null

        try {
            connection = openConnection()

            val payloadBytes = body?.toByteArray(Charsets.UTF_8) ?: byteArrayOf()
            if (payloadBytes.isNotEmpty()) {
                connection.outputStream.use { os ->
                    os.write(payloadBytes)
                    os.flush()
                }
            }
            // Holds the body size in bytes, 0 when body is null or empty; "héllo" gives 6.
            result.attempt = payloadBytes.size
            result.code = connection.responseCode
            result.body = readResponseBody(connection)
            return result
        } catch (e: Throwable) {
            logger.logExceptionLazy(e) { "Connection error: ${e.message}" }
        } finally {
            connection?.disconnect()
        }
        // Reached only after an exception; result keeps any fields set before the failure.
        return result
    }
}
