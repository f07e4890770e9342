/*
 * Adds headers to requests for API hosts only: locale, a bearer token when one exists, fixed app
 * version, build and OS values, the device id, a fresh request id and, when the security manager
 * returns one, an AppiCrypt value. That value comes from a hashSha256 nonce over the device id,
 * access token, body hash and request id.
 */
package app.di

import app.auth2.AccessTokenFlow
import app.model.Session as CryptogramResult
import app.network2.NetworkDependencies
import app.init.AppSignatureHasher
import app.init.AppSignatureHasher.Companion.hashSha256
import io.sentry.android.core.SentryLogcatAdapter
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.util.UUID

/**
 * Adds locale, auth, app-version, device and AppiCrypt headers, but only to requests whose host
 * passes hosts.isApiHost.
 */
class AuthHeaderInterceptor(
    private val httpHeaders: NetworkDependencies,
    private val session: AccessTokenFlow
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read once per call, so the Authorization header and the nonce use the same
        // token, or both leave it out when it is null.
        val token = session.get()
        val application = httpHeaders.application
        var req = chain.request()
        val builder = req.newBuilder()

        if (!isApiHost(req.url.host)) {
            return chain.proceed(builder.build())
        }

        // Locale / language
        val locale = application.resources.configuration.locales[0]
        // This is the first configured locale in Java Locale string form, for example en_US.
        builder.header("Accept-Language", locale.toString())

        // Auth header
        token?.let { builder.header("Authorization", "Bearer ${it.token}") }

        builder.header("mobile-app-version", "26.06.14057")
        builder.header("mobile-app-build-number", "14057")
        builder.header("mobile-app-os", "Android")

        // A missing preference gives an empty string, so device-id is still sent, but empty.
        val deviceId = httpHeaders.deviceIdStore.preferences.getString("device-id", "") ?: ""
        builder.header("device-id", deviceId)

        // Request id, also part of the AppiCrypt nonce
        val requestId = UUID.randomUUID().toString()
        builder.header("mobile-app-request-id", requestId)

        // Nonce: deviceId|accessToken|bodyHash|requestId
        val talsecHeaders = httpHeaders.talsecHttpHeaderUtil
        val accessToken = token?.token
        val body = req.body
        // For example, with device id abc, no token and no body, the hashed string is
        // abc|||<requestId>.
        val nonceBuilder = StringBuilder()
            .append(deviceId)
            .append('|')
            .append(accessToken ?: "")
            .append('|')
        // If writing the body throws, the error is logged and bodyHash stays empty, so the nonce
        // is still built and the request still goes out.
        var bodyHash = ""
        if (body != null) {
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                bodyHash = hashSha256(buffer.readByteArray(buffer.size))
            } catch (e: Exception) {
                SentryLogcatAdapter.w("TalsecHttpHeaders", "Unable to read request body for AppiCrypt nonce", e)
            }
        }
        val nonce = hashSha256(
            nonceBuilder.append(bodyHash).append('|').append(requestId).toString().toByteArray(Charsets.UTF_8)
        )
        // A Failure leaves appiCrypt null, and the request is sent without the AppiCrypt header.
        val appiCrypt = when (val result = talsecHeaders.talsecSecurityManager.createSession(nonce)) {
            is CryptogramResult.Success -> result.value
            is CryptogramResult.Failure -> null
        }

        appiCrypt?.let {
            builder.header("AppiCrypt", it)
        }

        return chain.proceed(builder.build())
    }

    private fun isApiHost(host: String) = hosts.isApiHost(host)
}
