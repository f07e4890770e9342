/*
 * Holds one Disposable in an atomic reference; isDisposed and dispose both act only on that
 * reference, through DisposableHelper.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import zu.Disposable;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
