/*
 * Serves two different callbacks with one class; the branch number decides how the untyped target
 * is cast and used.
 */
package app.profile.events;

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import app.support.EventState;

import runtime.TabState;

import base.Unit;

import tasks.Function0;

// Shared () -> Unit lambda: branch 0 selects tab 0, any other branch emits OrganizerResale
public final class SwitchAction implements Function0 {
    public final int branch;
    public final Object target;

    public SwitchAction(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Branch 0 casts target to TabState and selects tab 0. Any other value casts it to
        // EventTypeViewModel and emits OrganizerResale on navBarStates, so a target of the wrong
        // type throws ClassCastException.
        switch (branch) {
            case 0:
                ((TabState) target).select(0);
                return Unit.INSTANCE;
            default:
                ((EventTypeViewModel) target).navBarStates.emit(EventState.EventStateCanceled.OrganizerResale);
                return Unit.INSTANCE;
        }
    }
}
