package app.ui.nav;

import kotlin.jvm.functions.Function0;

/**
 * Always returns ButtonSize.SECONDARY and holds no state.
 */
public final class SecondValueGetter implements Function0 {
    @Override
    public final Object invoke() {
        return ButtonSize.SECONDARY;
    }
}
