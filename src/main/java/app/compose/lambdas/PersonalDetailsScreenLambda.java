/*
 * Replays PersonalDetailsScreen with a stored callback and the caller's original changed flags, as
 * a Composer callback.
 */
package app.compose.lambdas;

import common.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class PersonalDetailsScreenLambda implements Function2 {
    public final int changed;
    public final Function0 callback;

    public PersonalDetailsScreenLambda(int i, Function0 function0) {
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 keeps the stored flags and forces bit 0 on; for example, changed 6 becomes
        // 7, and 1 stays 1.
        int a = ComposerUtils.updateChangedFlags(this.changed | 1);
        PersonalDetailsScreenKt.PersonalDetailsScreen(a, composer, this.callback);
        return Unit.INSTANCE;
    }
}
