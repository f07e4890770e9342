/*
 * Replays ButtonEmphasis.Content with the stored ReflectionUtils and callback, taking the composer
 * from the first argument.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class StateContent implements Function2 {
    public final Function1 callback;

    public final int changed;

    public final ReflectionUtils reflectionUtils;

    public StateContent(ReflectionUtils reflectionUtils, Function1 callback, int changed) {
        this.reflectionUtils = reflectionUtils;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Flags are the stored changed value with the lowest bit on, so 0 becomes 1.
        ButtonEmphasis.Content(this.reflectionUtils, this.callback, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
