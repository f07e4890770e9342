/*
 * Captures a start and an end OffsetDateTime plus two no-argument actions. When the composition
 * runtime invokes it, it renders DateRangeFilter.DateRangeRow with them, passing the start and end
 * through without checking their order or null.
 */
package editlisting;

import runtime.Composer;
import runtime.ComposerUtils;
import base.Unit;
import java.time.OffsetDateTime;
import tasks.Function0;
import tasks.Function2;

public final class DateRangeComposeLambda implements Function2 {

    public final OffsetDateTime start;

    public final OffsetDateTime end;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public DateRangeComposeLambda(OffsetDateTime start, OffsetDateTime end, Function0 firstAction, Function0 secondAction, int changed) {
        this.start = start;
        this.end = end;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags always come from updateChangedFlags(1), whatever changed value was given at
        // construction or passed in as the Integer second argument.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
        DateRangeFilter.DateRangeRow(this.start, this.end, this.firstAction, this.secondAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
