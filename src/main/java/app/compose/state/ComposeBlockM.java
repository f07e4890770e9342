/*
 * Runs FilterSheetKt.TicketTypeFilter again with a captured option set, selection callback,
 * boolean and dismiss callback whenever it is invoked with a Composer and a Number.
 */
package app.compose.state;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ComposeBlockM implements Function2 {
    
    /**
     * Being a Set, it holds each option at most once. Its iteration order depends on the Set
     * implementation the caller supplied.
     */
    public final Set options;
    
    public final Function1 onSelect;
    
    public final boolean value;
    
    public final Function0 onDismiss;
    
    public ComposeBlockM(Set options, Function1 onSelect, boolean value, Function0 onDismiss, int changed) {
        this.options = options;
        this.onSelect = onSelect;
        this.value = value;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are fixed at updateChangedFlags(1).
        FilterSheetKt.TicketTypeFilter(this.options, this.onSelect, this.value, this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
