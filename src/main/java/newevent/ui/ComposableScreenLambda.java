/*
 * Calls SearchVenueScreen again on each invoke with the stored SearchVenueViewModel, result
 * callback and back action. The first invoke argument is cast to L0.h_2 and passed along.
 */
package newevent.ui;

import L0.L0_2;

import kotlin.jvm.functions.Function1;

public final class ComposableScreenLambda implements lv.o_2 {
    public final SearchVenueViewModel viewModel;
    public final Function1 onResult;
    public final lv.a_2 onBack;

    public ComposableScreenLambda(SearchVenueViewModel searchVenueViewModel, Function1 onResult, lv.a_2 onBack, int i) {
        this.viewModel = searchVenueViewModel;
        this.onResult = onResult;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        L0.h_2 onError = (L0.h_2) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // The flag input is fixed at 1 and does not depend on any stored or passed value.
        int flags = L0_2.a(1);
        SearchVenueScreenKt.SearchVenueScreen(this.viewModel, this.onResult, this.onBack, onError, flags);
        return Wu.D_2.a;
    }
}
