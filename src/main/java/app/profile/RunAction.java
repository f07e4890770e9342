/*
 * Kind 0 calls load on a profile view model, and any other kind runs the target as a Function0.
 * Both return Unit, and a target of the wrong type for its kind throws ClassCastException.
 */
package app.profile;

import stdlib.Unit;

import tasks.Function0;

public final class RunAction implements Function0 {
    public final int kind;
    public final Object target;

    public RunAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ProfileViewModel) target).load();
                return Unit.INSTANCE;
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
