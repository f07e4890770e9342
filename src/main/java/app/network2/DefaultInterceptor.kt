package app.network2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last application interceptor that OkHttpClientProvider adds, after the unauthorized and
 * app-version ones. No file holds more of it: it hands each request on unchanged and returns the
 * response as it comes.
 */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
