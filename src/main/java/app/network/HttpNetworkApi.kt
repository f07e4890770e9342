/*
 * Sends JSON POSTs and query GETs to baseUrl plus path, and returns Result values for failures
 * instead of throwing them. Each call builds a URL, opens a connection with the merged headers,
 * then passes it to execute with a configurer lambda. execute applies the configurer, connects,
 * reads the response and always disconnects. Status codes and exception types are mapped to
 * MelbeVoViewModel failures. options is the only mutable state; setAnonymousId replaces it, so
 * later POSTs send the new AnonymousId header.
 */
package app.network

import logging.Logger
import maps.SingleEntryMap
import rudderstack.connectivity.Result
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.zip.GZIPOutputStream

internal class HttpNetworkApi(
    private val baseUrl: String,
    private val path: String,
    credentials: String,
    private val queryParams: QueryParams,
    private var options: RequestOptions,
    private val headers: Map<String, String>,
    private val connectionFactory: ConnectionFactory,
) : NetworkApi {

    private val authHeaders =
        SingleEntryMap.of("Authorization", "Basic $credentials".format(Locale.US))
    /**
     * Merged once at construction and shared by every request.
     */
    private val allHeaders = (authHeaders + headers) as LinkedHashMap<String, String>

    /**
     * Keeps the gzip flag; only postData reads anonymousId, so GETs are unaffected.
     */
    override fun setAnonymousId(anonymousId: String) {
        options = RequestOptions(options.gzipEnabled, anonymousId)
    }

    override fun postData(data: String): Result<String, MelbeVoViewModel> {
        val url = buildUrl(baseUrl, path, emptyMap())
        val connection = connectionFactory.openConnection(url, allHeaders)
        // The lambda runs inside execute's try, before connect, so failures in header setup or
        // body writing become Failure results.
        return execute(connection) {
            doOutput = true
            // Chunk length 0 selects the default chunk size, so the body streams without a
            // Content-Length.
            setChunkedStreamingMode(0)
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("AnonymousId", options.anonymousId)
            if (options.gzipEnabled) {
                setRequestProperty("Content-Encoding", "gzip")
                // Closing the gzip stream writes its trailer; toByteArray encodes the body as
                // UTF-8.
                GZIPOutputStream(outputStream).use { it.write(data.toByteArray()) }
            } else {
                outputStream.use { it.write(data.toByteArray()) }
            }
        }
    }

    override fun getData(): Result<String, MelbeVoViewModel> {
        val url = buildUrl(baseUrl, path, queryParams.values)
        val connection = connectionFactory.openConnection(url, allHeaders)
        return execute(connection, NoOpConfigurer.NO_OP)
    }

    companion object {
        private fun execute(
            connection: HttpURLConnection,
            fn: HttpURLConnection.() -> Unit,
        ): Result<String, MelbeVoViewModel> {
            return try {
                connection.fn()
                connection.connect()
                connection.readResponse()
            } catch (e: Exception) {
                Logger.error("Network error: ${e.message}", e)
                // The four connectivity exceptions are IOException subclasses, so they must be
                // checked first. For example, SocketTimeoutException gives NetworkUnavailable, a
                // plain IOException gives RetryableError(null), and anything else gives Unknown.
                when (e) {
                    is ConnectException,
                    is UnknownHostException,
                    is NoRouteToHostException,
                    is SocketTimeoutException -> Result.Failure(MelbeVoViewModel.NetworkUnavailable)
                    is IOException -> Result.Failure(MelbeVoViewModel.RetryableError(null))
                    else -> Result.Failure(MelbeVoViewModel.Unknown)
                }
            } finally {
                connection.disconnect()
            }
        }

        private fun HttpURLConnection.readResponse(): Result<String, MelbeVoViewModel> {
            // Branches are tried in order, so 400, 401, 404 and 413 win over ERROR_RANGE. For
            // example, 503 gives RetryableError(503), while 302 gives Unknown.
            return when (responseCode) {
                in 200..299 -> {
                    Result.Success(inputStream.bufferedReader().use { it.readText() })
                }

                400 -> Result.Failure(MelbeVoViewModel.BadRequest)
                401 -> Result.Failure(MelbeVoViewModel.Unauthorized)
                404 -> Result.Failure(MelbeVoViewModel.NotFound)
                413 -> Result.Failure(MelbeVoViewModel.PayloadTooLarge)
                in ERROR_RANGE ->
                    Result.Failure(MelbeVoViewModel.RetryableError(responseCode))
                else -> Result.Failure(MelbeVoViewModel.Unknown)
            }
        }

        private fun buildUrl(
            baseUrl: String,
            path: String,
            queryParams: Map<String, String>,
        ): URL {
            val url = buildString {
                val endpoint = if (baseUrl.endsWith('/')) baseUrl.removeSuffix("/") else baseUrl
                append(endpoint)
                append(path)
                // An empty map adds no question mark; postData always passes one.
                if (queryParams.isNotEmpty()) {
                    append("?")
                    append(queryParams.entries.joinToString(separator = "&", transform = QueryEntryFormatter.ENTRY_FORMATTER))
                }
            }
            return URL(url)
        }
    }
}
