/*
 * Captures everything FilterSheetKt.DateRangeFilter needs, meaning a ticket-info context, a
 * DateRange, an enabled flag and start, end and dismiss callbacks. It calls that function with the
 * Composer supplied as invoke's first argument.
 */
package app.compose.state;

import com.dallaza.android.core.model.event.DateRange;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.listing2.ArtistPageTicketInfo;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class DateRangeComposeBlock implements Function2 {
    
    public final ArtistPageTicketInfo context;
    
    public final DateRange dateRange;
    
    public final boolean enabled;
    
    public final Function1 onStart;
    
    public final Function1 onEnd;
    
    public final Function0 onDismiss;
    
    /**
     * The caller's changed flags, kept so that invoke can send them again with the lowest bit set,
     * so 8 becomes 9.
     */
    public final int changed;
    
    public DateRangeComposeBlock(ArtistPageTicketInfo context, DateRange dateRange, boolean enabled, Function1 onStart, Function1 onEnd, Function0 onDismiss, int changed) {
        this.context = context;
        this.dateRange = dateRange;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Throws ClassCastException before the call if the first argument is not a Composer, or if
        // the second is not a Number.
        FilterSheetKt.DateRangeFilter(this.context, this.dateRange, this.enabled, this.onStart, this.onEnd, this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
