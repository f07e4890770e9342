/*
 * Supplier whose result depends on kind: kind 0 returns Unit, and any other kind returns the
 * current wall-clock time in milliseconds, boxed as a Long.
 */
package app.about;

import lang.Unit;

import tasks.Function0;

public final class TimeProvider
        implements Function0 {
    public final int kind;

    public TimeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return System.currentTimeMillis();
        }
    }
}
