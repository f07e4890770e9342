package app.state

import app.auth.AccessToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * The stored access token as a stream: each token string that [source] emits is turned into an
 * AccessToken by [mapper], and each subscriber gets its own subscription to [source].
 */
class TokenStateFlow(
    private val source: ObservableSource<String>,
    private val mapper: Function<in String, out AccessToken>
) : Observable<AccessToken>() {

    override fun subscribeActual(observer: Observer<in AccessToken>) {
        Observable.wrap(source).map(mapper).subscribe(observer)
    }
}
