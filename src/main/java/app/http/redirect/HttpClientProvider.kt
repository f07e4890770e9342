package app.http.redirect

import okhttp3.OkHttpClient

/**
 * Holds the client privately and exposes no members.
 */
class HttpClientProvider(private val okHttpClient: OkHttpClient)
