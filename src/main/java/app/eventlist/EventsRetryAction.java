package app.eventlist;

import L0.Composer;
import L0.RecomposeScopeImplKt;

import Wu.Unit;

import lv.Function2;

/**
 * Composable body that shows the loading placeholder; it holds no state.
 */
public final class EventsRetryAction implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer i = (Composer) composer;
        ((Number) changed).intValue();
        LoadingPlaceholderKt.showLoadingPlaceholder(i, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
