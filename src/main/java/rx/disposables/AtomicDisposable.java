/*
 * Holds one Cancellable in an atomic reference and cancels it at most once. dispose swaps the
 * reference to null, so only the caller that gets the non-null value back runs cancel.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import zu.Disposable;

import Bu.Cancellable;

public final class AtomicDisposable extends AtomicReference<Cancellable> implements Disposable {

    @Override
    public final void dispose() {
        Cancellable cancellable;
        // get is a cheap check that skips the swap once the reference is null. getAndSet still
        // decides between callers that race.
        if (get() == null || (cancellable = getAndSet(null)) == null) {
            return;
        }
        try {
            cancellable.cancel();
        } catch (Exception e) {
            // Fatal errors are rethrown. Other errors go to RxJavaPlugins.onError and do not reach
            // the caller of dispose.
            Au.Exceptions.throwIfFatal(e);
            Su.RxJavaPlugins.onError(e);
        }
    }

    public AtomicDisposable(Cancellable cancellable) {
        super(cancellable);
    }
}
