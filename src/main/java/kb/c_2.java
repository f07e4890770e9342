/*
 * Reads the outcome of completed futures and hands it to b_2 callbacks. The nested a_2 runnable
 * calls z1, which blocks in get() after an isDone() check, and turns the outcome into one
 * onSuccess or onFailure call.
 */
package kb;

import Ow.h_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class c_2 extends C4.d_2 {
    // Reads a finished future, retrying on interrupts and restoring the interrupt flag afterwards.
    public static <V> V z1(Future<V> future) throws ExecutionException {
        h_2.k(future.isDone(), "Future was expected to be done: %s", future);
        // Set by any interrupted get(), so the interrupt status is restored on both the return
        // path and the rethrow path.
        boolean interrupted = false;
        while (true) {
            V result;
            try {
                result = future.get();
            } catch (InterruptedException unused) {
                interrupted = true;
                // Retries get(). Because the future is done, no retry waits for completion.
                continue;
            } catch (Throwable th2) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th2;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static final class a_2<V> implements Runnable {
        public final b_2<? super V> c;
        public final Future<V> b;

        public a_2(d_2 future, b_2 callback) {
            this.b = future;
            this.c = callback;
        }

        @Override // java.lang.Runnable
        public final void run() {
            V obj;
            Future<V> future = this.b;
            // An lb.a_2 future whose a() returns a non-null Throwable goes straight to onFailure
            // without calling z1.
            if (future instanceof lb.a_2) {
                Throwable failure = ((lb.a_2) future).a();
                if (failure != null) {
                    this.c.onFailure(failure);
                    return;
                }
            }
            try {
                obj = z1(future);
            } catch (ExecutionException e8) {
                // The ExecutionException wrapper is removed so the callback gets the cause itself.
                this.c.onFailure(e8.getCause());
                return;
            } catch (Throwable th2) {
                this.c.onFailure(th2);
                return;
            }
            // Reached only when z1 returned normally; a null result still counts as success.
            this.c.onSuccess(obj);
        }

        @Override
        public final String toString() {
            fb.h_2.a_2 helper = new fb.h_2.a_2(a_2.class.getSimpleName());
            fb.h_2.a_2.b_2 valueHolder = new fb.h_2.a_2.b_2();
            // The holder is stored in helper.c.c before helper.c itself is set to it. In the
            // reverse order, the holder's own c would end up referring to itself.
            helper.c.c = valueHolder;
            helper.c = valueHolder;
            valueHolder.b = this.c;
            return helper.toString();
        }
    }

    /**
     * Passes 0 to the C4.d_2 constructor; every member the class declares is static.
     */
    protected c_2() {
        super(0);
    }
}
