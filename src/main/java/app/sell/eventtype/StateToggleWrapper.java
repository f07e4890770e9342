/*
 * Composable lambda that renders an expandable header from a modifier, an expanded state, a title
 * and a toggle callback, all captured at construction.
 */
package app.sell.eventtype;

import L0.Composer;
import L0.RecomposeScopeImplKt;

import Wu.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import lv.Function2;

public final class StateToggleWrapper implements Function2 {

    public final Modifier modifier;

    public final boolean expanded;

    public final String title;

    public final Function1 onToggle;

    public final int flags;

    public StateToggleWrapper(Modifier modifier, boolean expanded, String title, Function1 onToggle, int flags) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.title = title;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer i = (Composer) composer;
        ((Number) changed).intValue();
        // Here the stored flags are used: OR-ing in 1 sets the lowest bit before
        // updateChangedFlags. For example, flags 6 becomes 7.
        SellingScreenKt.ExpandableHeader(modifier, this.expanded, title, onToggle, i, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
