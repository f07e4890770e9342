package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CaptureActionIntLambda implements Function2 {
    public final Function0 $listingsUrl;
    public final int $nrOfListings;

    public CaptureActionIntLambda(int nrOfListings, int changed, Function0 listingsUrl) {
        this.$nrOfListings = nrOfListings;
        this.$listingsUrl = listingsUrl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        NoListingsState.showNoListings(this.$nrOfListings, this.$listingsUrl, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
