/*
 * Bundles a LazyValueHolder and three callbacks. When invoked with a Composer and an Integer, it
 * hands them to EltaRioFiltersKt.OngoingFilterPanel and returns Unit. None of the callbacks runs
 * here.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import holders.LazyValueHolder;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class TicketContentLambda implements Function2 {  // Lambda

    public final LazyValueHolder header;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;

    /**
     * The trailing int is not kept in any field; invoke builds its flags from the constant 1.
     */
    public TicketContentLambda(LazyValueHolder header, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int defaultParams) {
        this.header = header;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // Because the flags are always updateChangedFlags(1), this call does not depend on what
        // was passed as the constructor's final int.
        EltaRioFiltersKt.OngoingFilterPanel(this.header, this.onPrimary, this.onSecondary, this.onTertiary, (Composer) selection, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
