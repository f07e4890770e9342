package app.ui.nav;

import kotlin.jvm.functions.Function0;

/**
 * Always returns ButtonSize.TERTIARY and holds no state.
 */
public final class ThirdValueGetter implements Function0 {
    @Override
    public final Object invoke() {
        return ButtonSize.TERTIARY;
    }
}
