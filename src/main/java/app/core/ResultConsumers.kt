package app.core

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * The RxJava consumers that [ResultViewModel] hands to a [Single]: each passes what it gets to its
 * handler, whose result is dropped.
 */
class SuccessConsumer<T : Any>(private val handler: (T) -> Any?) : Consumer<T> {
    override fun accept(value: T) {
        handler(value)
    }
}

/** [kind] tells which of the view model's error handlers this is; [ResultViewModel] uses 0 only. */
class ErrorConsumer(private val handler: (Any?) -> Any?, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        handler(error)
    }
}

class SubscribeConsumer(private val handler: (Any?) -> Any?) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        handler(disposable)
    }
}

class FailureConsumer(private val handler: (Any?) -> Any?) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        handler(error)
    }
}
