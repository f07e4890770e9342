/*
 * Action that runs the wrapped Function0 and returns Unit; every kind value, zero or not, takes
 * the same path.
 */
package app.about;

import lang.Unit;

import tasks.Function0;

public final class DelegatingAction
        implements Function0 {
    public final int kind;
    public final Function0 function;

    public DelegatingAction(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The wrapped function's own return value is discarded.
                this.function.invoke();
                break;
            default:
                this.function.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
