package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CaptureIntLambda implements Function2 {
    public final int $listingsCount;

    public CaptureIntLambda(int listingsCount, int changed) {
        this.$listingsCount = listingsCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ResourceTextPreview.preview(this.$listingsCount, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
