// Stand-in for Approov's OkHttp service layer (io.approov:service.okhttp, which the registry does not
// serve): app attestation for API calls. Only the members QuameviaOkHttpProvider calls. No attestation
// service can be reached here, so the client is the one the given builder builds, with no Approov
// token or signature added to its requests.
package io.approov.service.okhttp

import android.content.Context
import okhttp3.OkHttpClient

object ApproovService {
    private var config: String? = null
    private var mutator: ApproovDefaultMessageSigning? = null
    private var builder: OkHttpClient.Builder? = null
    private var client: OkHttpClient? = null

    /** Keeps the account's configuration; a second call with another one is refused, as Approov does. */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context, config: String) {
        val current = this.config
        if (current != null && current != config) {
            throw IllegalStateException("Approov is already initialized with another configuration")
        }
        this.config = config
    }

    @JvmStatic
    @Synchronized
    fun setServiceMutator(mutator: ApproovDefaultMessageSigning) {
        this.mutator = mutator
    }

    /** The next getOkHttpClient() builds its client from this builder. */
    @JvmStatic
    @Synchronized
    fun setOkHttpClientBuilder(builder: OkHttpClient.Builder) {
        this.builder = builder
        client = null
    }

    /** Built once per builder and shared after that. */
    @JvmStatic
    @Synchronized
    fun getOkHttpClient(): OkHttpClient {
        check(config != null) { "Approov is not initialized" }
        return client ?: (builder ?: OkHttpClient.Builder()).build().also { client = it }
    }
}
