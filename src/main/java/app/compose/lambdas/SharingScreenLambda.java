/*
 * Replays SharingScreen with the stored title, subtitle, back callback and share callback, in that
 * argument order, as a Composer callback.
 */
package app.compose.lambdas;

import common.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class SharingScreenLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onShare;
    public final String subtitle;
    public final String title;

    public SharingScreenLambda(String str, String str2, Function0 function0, Function0 function02, int i) {
        this.title = str;
        this.subtitle = str2;
        this.onBack = function0;
        this.onShare = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the fixed constant 3457, not from the incoming int, which is unboxed and
        // dropped.
        int a = ComposerUtils.updateChangedFlags(3457);
        SharingScreensKt.SharingScreen(this.title, this.subtitle, this.onBack, this.onShare, composer, a);
        return Unit.INSTANCE;
    }
}
