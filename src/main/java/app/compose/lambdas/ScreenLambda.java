/*
 * A Composer callback that shows one of two screens with the same stored Function0, chosen by
 * variant: 0 draws ConversationsScreen and any other value draws
 * VerifyScreens.showPrimaryButtonRow.
 */
package app.compose.lambdas;

import common.Unit;

import email.verification.ui.VerifyScreens;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Function0 callback;

    public ScreenLambda(int i, int i2, Function0 function0) {
        this.variant = i2;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches pass flags from updateChangedFlags(1) and the Composer, then the callback;
        // only the function that is called differs.
        switch (i) {
            case 0:
                ConversationsScreenKt.ConversationsScreen(ComposerUtils.updateChangedFlags(1), composer, this.callback);
                return Unit.INSTANCE;
            default:
                int a = ComposerUtils.updateChangedFlags(1);
                VerifyScreens.showPrimaryButtonRow(a, composer, this.callback);
                return Unit.INSTANCE;
        }
    }
}
