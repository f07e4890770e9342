/*
 * Kotlin Function0 that marks a NewTicketsActivity's result as OK and then runs a
 * GuardedCallback's runIfInactive.
 */
package app.tickets.internal;

import com.dallaza.android.feature.tickets.NewTicketsActivity;

public final class ResultOkAction implements kotlin.jvm.functions.Function0 {
    public final NewTicketsActivity activity;
    public final GuardedCallback callback;

    public ResultOkAction(GuardedCallback guardedCallback, NewTicketsActivity newTicketsActivity) {
        this.activity = newTicketsActivity;
        this.callback = guardedCallback;
    }

    @Override
    public final Object invoke() {
        // -1 equals Activity.RESULT_OK. It is set before the callback runs, so the result is
        // already recorded when the callback acts.
        this.activity.setResult(-1);
        this.callback.runIfInactive();
        return kotlin.Unit.INSTANCE;
    }
}
