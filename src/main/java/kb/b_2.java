/*
 * Receives either a failure Throwable or a successful result of type V.
 */
package kb;

public interface b_2<V> {
    void onFailure(Throwable t);

    void onSuccess(V result);
}
