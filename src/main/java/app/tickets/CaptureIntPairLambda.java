package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CaptureIntPairLambda implements Function2 {
    public final int $listingsCount;
    public final int $sellPrice;

    public CaptureIntPairLambda(int listingsCount, int sellPrice, int changed) {
        this.$listingsCount = listingsCount;
        this.$sellPrice = sellPrice;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        IndexedTextPreview.indexedPreview(this.$listingsCount, this.$sellPrice, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
