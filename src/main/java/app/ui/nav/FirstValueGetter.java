package app.ui.nav;

import kotlin.jvm.functions.Function0;

/**
 * Always returns ButtonSize.PRIMARY and holds no state.
 */
public final class FirstValueGetter implements Function0 {
    @Override
    public final Object invoke() {
        return ButtonSize.PRIMARY;
    }
}
