/*
 * Gives a view model standard loading and error handling for RxJava Singles, built on the two
 * LiveData values the implementer supplies.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import app.support.Event2 as Event
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

interface ResultViewModel {
    fun loading(): MutableLiveData<Boolean>

    fun errors(): MutableLiveData<Event<Throwable>>

    fun <T : Any> subscribeWithErrorHandling(single: Single<T>, onSuccess: (T) -> Unit): Disposable {
        val callback = onSuccess
        val successConsumer = SuccessConsumer(callback)
        // Errors go to StateUpdater target 0, which publishes them as an Event and clears loading.
        val errorHandler = StateUpdater(this, 0)
        val errorConsumer = ErrorConsumer(errorHandler, 0)
        return single.subscribe(successConsumer, errorConsumer)
    }

    fun <T : Any> withLoadingState(single: Single<T>): Single<T> {
        // Subscribing sets loading to true through EventDispatcher target 0, and the success and
        // error hooks are chained after it. The returned Single still emits the original value or
        // error.
        val subscribeHandler = EventDispatcher(this, 0)
        val subscribeConsumer = SubscribeConsumer(subscribeHandler)
        val subscribed = single.doOnSubscribe(subscribeConsumer)
        val th = LoadingStateHandler(this, 0)
        val successConsumer = SuccessConsumer(th)
        val succeeded = subscribed.doOnSuccess(successConsumer)
        val resultHandler = ErrorLoadingHandler(this)
        val failureConsumer = FailureConsumer(resultHandler)
        return succeeded.doOnError(failureConsumer)
    }
}
