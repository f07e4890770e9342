package app.favorites2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

/**
 * Holds every argument of one FavoritesScreen call. Each invoke repeats that call with the
 * composer passed in as the first argument.
 */
public final class TicketContentLambda implements Function2 {
    public final Modifier modifier;
    public final ID ticketId;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final FavoritesViewModel state;
    public final int changed;

    public TicketContentLambda(Modifier modifier2, ID iD, Function1 function1, Function0 function0, FavoritesViewModel favoritesViewModel, int i5) {
        this.modifier = modifier2;
        this.ticketId = iD;
        this.onClick = function1;
        this.onDismiss = function0;
        this.state = favoritesViewModel;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is always set before the stored flags reach RecomposeScopeImplKt.updateChangedFlags, so a stored 6 arrives as
        // 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier2 = this.modifier;
        FavoritesScreenKt.FavoritesScreen(modifier2, this.ticketId, this.onClick, this.onDismiss, this.state, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
