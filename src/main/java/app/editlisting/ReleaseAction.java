/*
 * Action with two kinds: kind 0 pops a NavHostController's back stack, and any other kind asks a
 * PrivacySettingsViewModel to load. The target is cast on each invoke, so a kind paired with the
 * wrong object fails at that point.
 */
package app.editlisting;

import lang.Unit;

import navigation.NavHostController;

import privacysettings.PrivacySettingsViewModel;

public final class ReleaseAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public ReleaseAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavHostController) this.target).popBackStack();
                return Unit.INSTANCE;
            default:
                ((PrivacySettingsViewModel) this.target).load();
                return Unit.INSTANCE;
        }
    }
}
