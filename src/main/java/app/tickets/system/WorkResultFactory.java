/*
 * Acts as a Callable that creates and returns a new work result object on every call.
 */
package app.tickets.system;

import java.util.concurrent.Callable;

public final class WorkResultFactory implements Callable {
    @Override
    public final Object call() {
        return new androidx.work.c_2.a_2.c_3();
    }
}
