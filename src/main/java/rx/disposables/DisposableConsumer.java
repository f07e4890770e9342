/*
 * Accepts a Disposable handed to it.
 */
package rx.disposables;

import zu.Disposable;

public interface DisposableConsumer {
    void accept(Disposable disposable);
}
