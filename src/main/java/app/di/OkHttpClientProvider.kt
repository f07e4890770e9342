/*
 * Builds a new OkHttpClient on each get(), resolving every provider afresh. The client has
 * 30-second connect, read and write timeouts and three application interceptors.
 * AuthHeaderInterceptor is added as a network interceptor. The configured builder then goes to
 * HttpClientConfigurer.buildClient, and its result is returned as the client.
 */
package app.di

import android.app.Application
import app.auth2.AccessTokenFlow
import app.init.HttpClientConfigurer
import app.network2.NetworkDependencies
import app.network2.AppVersionInterceptor
import app.network2.DefaultInterceptor
import app.network2.UnauthorizedInterceptor
import app.di.runtime.Provider2
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * The OkHttpClient binding's factory: each get() builds a client from the module and its providers.
 */
class OkHttpClientProvider(
  private val module: NetworkModule,
  private val application: Provider<Application>,
  private val session: Provider<AccessTokenFlow>,
  private val httpHeaders: Provider<NetworkDependencies>,
  private val unauthorizedInterceptor: Provider<UnauthorizedInterceptor>,
  private val appVersionInterceptor: Provider<AppVersionInterceptor>,
  private val quameviaSecurityManager: Provider<HttpClientConfigurer>
) : Provider2<OkHttpClient> {

  override fun get(): OkHttpClient = createOkHttpClient(
    module,
    application.get(),
    session.get(),
    httpHeaders.get(),
    unauthorizedInterceptor.get(),
    appVersionInterceptor.get(),
    quameviaSecurityManager.get()
  )

  companion object {
    fun createOkHttpClient(
      module: NetworkModule,
      application: Application,
      session: AccessTokenFlow,
      httpHeaders: NetworkDependencies,
      unauthorizedInterceptor: UnauthorizedInterceptor,
      appVersionInterceptor: AppVersionInterceptor,
      quameviaSecurityManager: HttpClientConfigurer
    ): OkHttpClient {
      val builder = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .apply {
          // Application interceptors run in the order they are added. unauthorizedInterceptor
          // therefore sees each request first and its response last, ahead of
          // AuthHeaderInterceptor, which as a network interceptor runs for each network attempt,
          // redirects included.
          interceptors().add(unauthorizedInterceptor)
          interceptors().add(appVersionInterceptor)
          interceptors().add(DefaultInterceptor())
        }
        .addNetworkInterceptor(
          AuthHeaderInterceptor(httpHeaders,
            session
          )
        )
      // The builder is passed unbuilt, so buildClient may still change it before making the
      // returned client.
      val quameviaClient = quameviaSecurityManager.buildClient(builder)
      return quameviaClient
    }
  }
}
