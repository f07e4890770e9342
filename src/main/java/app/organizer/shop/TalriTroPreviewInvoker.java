package app.organizer.shop;

import kotlin.jvm.functions.Function2;

import L0.L0_2;

import kotlin.Unit;

public final class TalriTroPreviewInvoker implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // No captured state; it always passes L0_2.a(1).
        TeltaRiaScreens.LoadingIndicatorPreview(composer, L0_2.a(1));
        return Unit.INSTANCE;
    }
}
