package app.sell.flow4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;

/**
 * Does nothing when invoked and returns the shared result value.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        tv.l<Object>[] properties = SelectEventFragment.delegatedProperties;
        return Unit.INSTANCE;
    }
}
