/*
 * Sets the visible state to false first and then calls the host's exportData callback, so the
 * state is already false when the callback runs.
 */
package app.profile;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

public final class HideSheetAction implements Function0 {
    public final EditProfileActions host;
    public final MutableState visible;

    public HideSheetAction(EditProfileActions host, MutableState visible) {
        this.host = host;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        visible.setValue(false);
        host.exportData.invoke();
        return Unit.INSTANCE;
    }
}
