package app.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * Lifecycle-aware observable that can be [observe]d.
 */
class EventLiveData<T> : MutableLiveData<Event2<T>>() {

    /** Helper to observe the object in this [EventLiveData]. This observes lifecycle aware. */
    fun observe(owner: LifecycleOwner, handler: (T) -> Unit) {
        // Each observer gets its own ActionHandler, but all observers share the event's handled
        // flag, so only the first observer to receive an event handles it.
        super.observe(
            owner,
            Observer<Event2<T>>(
                ActionHandler<T>(handler),
            ),
        )
    }

    /** [observe] under the name its fragment callers use. */
    fun observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, observer)

    /** Publishes a [content] as new [Event2] on this [EventLiveData]. */
    fun postEvent(content: T) = super.postValue(Event2(content))

    /** [postEvent] under the name the sell overview's view model uses. */
    fun send(content: T) = postEvent(content)
}

/**
 * Adapts a plain handler to Event2, so each event reaches it at most once.
 */
class ActionHandler<T>(private val function: (T) -> Unit) : (Event2<T>) -> Unit {
    override fun invoke(value: Event2<T>) {
        value.consume(function)
    }
}
