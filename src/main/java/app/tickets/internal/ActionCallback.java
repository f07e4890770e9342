/*
 * Adapts a GuardedCallback to a Kotlin Function0: invoking it calls runIfInactive on the callback
 * and returns Kotlin's Unit.
 */
package app.tickets.internal;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final GuardedCallback callback;

    public ActionCallback(GuardedCallback action) {
        this.callback = action;
    }

    @Override
    public final Object invoke() {
        this.callback.runIfInactive();
        return kotlin.Unit.INSTANCE;
    }
}
