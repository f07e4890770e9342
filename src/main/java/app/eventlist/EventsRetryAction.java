/*
 * Composable lambda that renders the loading placeholder. It captures no state, and it passes
 * updateChangedFlags(1) instead of the incoming changed value.
 */
package app.eventlist;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EventsRetryAction implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer i = (Composer) composer;
        ((Number) changed).intValue();
        LoadingPlaceholderKt.showLoadingPlaceholder(i, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
