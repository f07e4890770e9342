package app.event

import app.support.Event2
import com.jakewharton.rxrelay3.PublishRelay
import java.util.concurrent.CancellationException

open class ErrorEmitter {
    /** Capture any non-fatal errors for reporting but swallow silently to be resilient. */
    val errors = PublishRelay.create<Event2<Throwable>>()

    /**
     * Coroutine cancellations are skipped too, since kotlinx's CancellationException is this same
     * class.
     */
    fun reportError(throwable: Throwable) {
        if (throwable is CancellationException) {
            // Don't report cancellations, they're not errors to be captured.
            return
        }

        errors.accept(Event2(throwable))
    }
}
