/*
 * Supplies the version and data of a remote configuration, fetched over HTTP and parsed with
 * Moshi. Both getters read one lazy value, so whichever is read first blocks for the request and
 * later reads reuse the result. Any failure is logged and replaced by an empty configuration,
 * which is then kept for the life of the object.
 */
package app.init

import app.logging.Logger2
import app.model.Environment2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.dallaza.android.security.TalsecRemoteConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class TalsecRemoteConfigProvider(
    moshi: Moshi,
    private val logger: Logger2) : Environment2 {

    private val remoteConfigAdapter: JsonAdapter<TalsecRemoteConfig> = moshi.adapter(TalsecRemoteConfig::class.java)
    /**
     * Connecting, reading and the whole call share one limit, so a slow server costs at most two
     * seconds.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .callTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        .build()

    override val version: String
        get() = remoteConfig.value.version
    override val data: String
        get() = remoteConfig.value.data
    /**
     * Reports the same limit that the client below applies.
     */
    override val timeoutMillis: Long
        get() = TIMEOUT_MILLIS

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads share a single fetch.
     */
    private val remoteConfig = lazy {
        try {
            val request = Request.Builder()
                .url(BuildConfig.CONFIG_CONTENT_URL)
                .build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("Unable to fetch Config")
                // A non-2xx status, a missing body or JSON that parses to null all end in the
                // catch below.
                requireNotNull(remoteConfigAdapter.fromJson(response.body!!.source()))
            }
        } catch (error: Throwable) {
            logger.e(error) { "Error fetching configuration" }
            TalsecRemoteConfig.empty
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 2_000L
    }
}
