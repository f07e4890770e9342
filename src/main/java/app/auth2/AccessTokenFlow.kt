/*
 * Exposes the stored access token both as a current value and as an Rx stream: get() reads the
 * storage's property, and subscriptions go to its token state flow.
 */
package app.auth2

import io.reactivex.Observer as StreamObserver
import io.reactivex.Observable as StreamSource
import app.auth.AccessToken
import app.values.ValueHolder

class AccessTokenFlow(
    val accessTokenStorage: AccessTokenStorage
) : StreamSource<AccessToken?>(), ValueHolder<AccessToken?> {

    /**
     * Returns null whenever the storage holds no token.
     */
    override fun get(): AccessToken? = accessTokenStorage.accessToken

    // Observers are forwarded to the storage's token stream.
    override fun subscribeActual(observer: StreamObserver<in AccessToken?>) {
        accessTokenStorage.getTokenStateFlow().subscribe(observer)
    }
}
