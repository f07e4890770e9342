/*
 * Builds the app's ApolloClient on each get(), backing both the HTTP engine and the WebSocket
 * engine with the same OkHttpClient. The server URL is fixed at one host and GraphQL path. get()
 * resolves both providers and then calls createApolloClient, so every call returns a new client.
 */
package app.di

import app.di.runtime.Provider2
import app.net.url.LocaleUrlProvider
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer.Companion.appendQueryParameters
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The ApolloClient binding's factory: each get() builds a client from the module, the OkHttpClient
 * and the locale URL provider.
 */
class ApolloClientProvider(
  private val module: NetworkModule,
  private val okHttp: Provider<OkHttpClient>,
  private val localeUrl: Provider<LocaleUrlProvider>
) : Provider2<ApolloClient> {

  override fun get(): ApolloClient = createApolloClient(module, okHttp.get(), localeUrl.get())

  companion object {
    fun createApolloClient(
      module: NetworkModule,
      okHttp: OkHttpClient,
      localeUrl: LocaleUrlProvider
    ): ApolloClient {
      // The URL comes from LocaleUrlProvider.buildUrl on the fixed host and path, and then gets
      // version=5 added as a query parameter.
      val client = ApolloClient.Builder()
        .httpEngine(DefaultHttpEngine(okHttp))
        .webSocketEngine(DefaultWebSocketEngine(okHttp))
        .serverUrl(
          LocaleUrlProvider.buildUrl("api.eventmarket.example", "/graphql/public")
            .appendQueryParameters(mapOf("version" to "5"))
        )
        .build()
      return client
    }
  }
}
