/*
 * Acts as a two-argument callback that stores a modifier, state and two callbacks for
 * FavoritesScreenKt.FavoritesContent. It calls FavoritesContent with the received Composer and the
 * stored flags, with bit 0 set, and returns Unit.INSTANCE.
 */
package app.favorites2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import social.EventFavorites;

public final class TicketSelectionLambda implements Function2 {
    public final Modifier modifier;
    public final EventFavorites state;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final int changed;

    public TicketSelectionLambda(Modifier modifier2, EventFavorites eventFavorites, Function1 function1, Function0 function0, int i5) {
        this.modifier = modifier2;
        this.state = eventFavorites;
        this.onSelect = function1;
        this.onBack = function0;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a stored 0 goes in as 1 and a stored 6
        // goes in as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier2 = this.modifier;
        // The argument order must match FavoritesContent: modifier, state, select, back, then
        // composer and flags.
        FavoritesScreenKt.FavoritesContent(modifier2, this.state, this.onSelect, this.onBack, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
