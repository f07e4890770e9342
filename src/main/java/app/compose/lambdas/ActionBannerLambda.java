/*
 * Adapts ActionBanner to a two-argument Composer callback: invoke casts the first argument to
 * Composer, unboxes and drops the second, and calls ActionBanner with the stored onClick and
 * enabled values and flags from updateChangedFlags(1).
 */
package app.compose.lambdas;

import common.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ActionBannerLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;

    public ActionBannerLambda(int i, Function0 function0, boolean z) {
        this.onClick = function0;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = ComposerUtils.updateChangedFlags(1);
        ActionBanner.ActionBanner(a, composer, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
