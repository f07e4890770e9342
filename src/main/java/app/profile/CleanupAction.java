/*
 * Three no-argument actions chosen by kind. Kind 0 marks the edit-profile user details dirty and
 * then starts phone verification, kind 1 sets a boolean state to false, and any other kind runs a
 * wrapped Function0. Every branch returns Unit.
 */
package app.profile;

import runtime.MutableState;

import stdlib.Unit;

import tasks.Function0;

public final class CleanupAction implements Function0 {
    public final int kind;
    public final Object target;

    public CleanupAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EditProfileFragment fragment = (EditProfileFragment) target;
                fragment.getViewModel().markUserDetailsStateAsDirty();
                EditProfileFragment.startPhoneVerification(fragment);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(false);
                return Unit.INSTANCE;
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
