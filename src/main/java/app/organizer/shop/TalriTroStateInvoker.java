package app.organizer.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class TalriTroStateInvoker implements Function2 {
    public final Function0 action;

    /**
     * changed is not stored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), with action last.
     */
    public TalriTroStateInvoker(int changed, Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TeltaRiaScreens.ShopActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.action);
        return Unit.INSTANCE;
    }
}
