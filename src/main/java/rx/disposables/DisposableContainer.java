/*
 * Add, detach (delete) or detach-and-dispose (remove) single Disposables.
 */
package rx.disposables;

import zu.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
