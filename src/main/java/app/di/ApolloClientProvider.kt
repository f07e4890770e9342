package app.di

import app.di.runtime.Provider2
import app.net.url.LocaleUrlProvider
import app.network2.OkHttpWebSocketEngine
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo.network.http.o_2
import okhttp3.OkHttpClient

class ApolloClientProvider : Provider2<ApolloClient> {

  companion object {
    /**
     * HTTP and WebSocket traffic both use the given OkHttpClient, so both pass through its
     * interceptors; the server URL carries a fixed version query parameter.
     */
    fun createApolloClient(
      module: NetworkModule,
      okHttp: OkHttpClient,
      localeUrl: LocaleUrlProvider
    ): ApolloClient {
      val client = ApolloClient.Builder()
        .httpEngine(o_2(okHttp))
        .webSocketEngine(OkHttpWebSocketEngine(okHttp))
        .serverUrl(
          DefaultHttpRequestComposer.a(
            LocaleUrlProvider.buildUrl("api.eventmarket.example", "/graphql/public"),
            mapOf("version" to "5")
          )
        )
        .build()
      return client
    }
  }
}
