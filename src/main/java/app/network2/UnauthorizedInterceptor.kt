/*
 * Sends each request on. On a 401, it blocks on UnauthorizedRecoveryCoordinator to decide whether
 * to send the same request once more or return the 401 as is.
 */
package app.network2

import app.logging.Logger2 as Logger
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor(
    private val unauthorizedRecoveryCoordinator: UnauthorizedRecoveryCoordinator,
    private val logger: Logger
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != 401) return response

        val action = when (val result = unauthorizedRecoveryCoordinator.awaitRecovery(response)) {
            RecoveryResult.Retry -> {
                // The first response's body is closed before the chain proceeds a second time, so
                // its resources are released.
                response.body?.close()
                logger.log("Trying again with original request")
                chain.proceed(request)
            }
            is RecoveryResult.UseOriginalResponse -> result.response
        }
        return action
    }
}
