/*
 * A Future extended with g, which takes a Runnable and an Executor.
 */
package kb;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface d_2<V> extends Future<V> {
    void g(Runnable runnable, Executor executor);
}
