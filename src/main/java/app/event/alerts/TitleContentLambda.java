/*
 * Keeps two strings, a click callback, a long-click callback and change flags. On invoke it calls
 * EltaRioFiltersKt.FilterSections with them and the Composer from the first argument.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class TitleContentLambda implements Function2 {  // Lambda

    public final String text;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    /**
     * text comes before label here and in the call below; swapping two String arguments would
     * still compile.
     */
    public TitleContentLambda(String text, String label, Function0 onClick, Function0 onLongClick, int changed) {
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // The stored flags get their lowest bit set, so a stored 0 becomes 1.
        EltaRioFiltersKt.FilterSections(this.text, this.label, this.onClick, this.onLongClick, (Composer) selection, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
