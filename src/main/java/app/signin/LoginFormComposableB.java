/*
 * Calls SignUpScreen.BackButton again with the captured back callback and a changed mask fixed at
 * 1. The mask comes first in the arguments, and the Composer is the only input that varies.
 */
package app.signin;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class LoginFormComposableB implements Function2 {
    public final Function0 onBack;

    public LoginFormComposableB(int changed, Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        SignUpScreen.BackButton(ComposerUtils.updateChangedFlags(1), (Composer) composerObject, this.onBack);
        return Unit.INSTANCE;
    }
}
