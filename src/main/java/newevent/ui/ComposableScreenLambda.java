package newevent.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for SearchVenueScreen so the screen can be invoked again with the same view
 * model and callbacks.
 */
public final class ComposableScreenLambda implements Function2 {
    public final SearchVenueViewModel viewModel;
    public final Function1 onResult;
    public final Function0 onBack;

    public ComposableScreenLambda(SearchVenueViewModel searchVenueViewModel, Function1 onResult, Function0 onBack, int i) {
        this.viewModel = searchVenueViewModel;
        this.onResult = onResult;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        Composer onError = (Composer) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // The incoming int is not used; the flags always come from the fixed input 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchVenueScreenKt.SearchVenueScreen(this.viewModel, this.onResult, this.onBack, onError, flags);
        return Unit.INSTANCE;
    }
}
