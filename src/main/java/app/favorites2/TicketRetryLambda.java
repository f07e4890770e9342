/*
 * Acts as a two-argument callback that stores the state and three callbacks for
 * FavoritesScreenKt.FavoritesBottomSheet. It re-invokes FavoritesBottomSheet with the received
 * Composer and the stored flags, with bit 0 set, and returns Unit.INSTANCE.
 */
package app.favorites2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import social.EventFavorites;

public final class TicketRetryLambda implements Function2 {
    public final EventFavorites state;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final int changed;

    public TicketRetryLambda(EventFavorites eventFavorites, Function1 function1, Function0 function0, Function0 function02, int i5) {
        this.state = eventFavorites;
        this.onSelect = function1;
        this.onRetry = function0;
        this.onDismiss = function02;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer or a second that is not an Integer fails the
        // casts. The Integer's value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // An even stored value such as 8 reaches RecomposeScopeImplKt.updateChangedFlags as 9.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // onRetry and onDismiss are both Function0, so swapping them here would still compile. The
        // order must match FavoritesBottomSheet's parameters.
        FavoritesScreenKt.FavoritesBottomSheet(this.state, this.onSelect, this.onRetry, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
