/*
 * Holds the RxJava error hooks. callRequireNonNull runs a scheduler Callable and rejects a null
 * result. onError routes any error to the installed errorHandler. If no handler is set, or the
 * handler throws, it prints the error and hands it to the current thread's uncaught exception
 * handler.
 */
package schedulers;

import Du.b_2;

import Jh.n_2;

import Pu.d_2;

import xu.m_2;

import java.util.concurrent.Callable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

public final class ErrorHooks {
    /**
     * volatile, so a handler set on one thread is seen by onError on another; null means no
     * handler is installed.
     */
    public static volatile n_2 errorHandler;

    public static m_2 callRequireNonNull(Callable<m_2> callable) {
        try {
            m_2 call = callable.call();
            b_2.b(call, "Scheduler Callable result can't be null");
            return call;
        } catch (Throwable e) {
            // Any failure, including the null check, is handed to d_2.a, and the result is thrown.
            throw d_2.a(e);
        }
    }

    public static void onError(Throwable error) {
        // Read once into a local so a concurrent change of errorHandler can't swap handlers
        // mid-call.
        n_2 handler = errorHandler;
        // A null error is replaced with a NullPointerException. The listed bug-type exceptions
        // pass through unchanged, and any other error, such as an IOException, reaches the handler
        // wrapped in UndeliverableException.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable handlerError) {
                // After the handler's own exception is reported, control leaves the catch and the
                // original error is printed and reported as well.
                handlerError.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
