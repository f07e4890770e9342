/*
 * Holds a TabState. When invoked, it selects tab index 1 on it and returns Unit; the index is
 * fixed in the code.
 */
package app.profile.events;

import runtime.TabState;

import base.Unit;

import tasks.Function0;

// Selects tab 1 - () -> Unit
public final class SetTabAction implements Function0 {
    public final TabState tabState;

    public SetTabAction(TabState tabState) {
        this.tabState = tabState;
    }

    @Override
    public final Object invoke() {
        tabState.select(1);
        return Unit.INSTANCE;
    }
}
