/*
 * Adapts a label and a click callback into a two-argument function. When invoked with a Composer
 * and an Integer, it calls EltaRioFiltersKt.SectionHeader with the stored values and returns Unit.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class ButtonContentLambda implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final int changed;

    public ButtonContentLambda(int changed, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // OR-ing with 1 sets the lowest bit of the stored flags before updateChangedFlags, so a
        // stored 4 becomes 5.
        EltaRioFiltersKt.SectionHeader(this.label, this.onClick, (Composer) selection, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
