package app.http.redirect

import okhttp3.OkHttpClient

/**
 * Holds the app's client; RedirectLocationCall builds its non-redirecting client from it.
 */
class HttpClientProvider(val okHttpClient: OkHttpClient)
