package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CaptureIntLambdaB implements Function2 {
    public final int $paddingBottom;

    public CaptureIntLambdaB(int paddingBottom, int changed) {
        this.$paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        HelpPlaceholder.render(this.$paddingBottom, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
