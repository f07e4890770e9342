/*
 * Acts as a two-argument callback that stores the arguments of FavoritesScreenKt.FavoritesScreen.
 * When invoked with an h_2 and an Integer, it calls FavoritesScreen again with the received h_2
 * and returns D_2.a.
 */
package app.favorites2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import androidx.compose.ui.d_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class TicketContentLambda implements lv.o_2 {
    public final d_2 modifier;
    public final ID ticketId;
    public final Function1 onClick;
    public final lv.a_2 onDismiss;
    public final FavoritesViewModel state;
    public final int changed;

    public TicketContentLambda(d_2 modifier2, ID iD, Function1 function1, lv.a_2 function0, FavoritesViewModel favoritesViewModel, int i5) {
        this.modifier = modifier2;
        this.ticketId = iD;
        this.onClick = function1;
        this.onDismiss = function0;
        this.state = favoritesViewModel;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked through getClass(). The stored flags get bit 0 set
        // before L0_2.a, so a stored 4 goes in as 5.
        int updatedChanged = L0_2.a(this.changed | 1);
        d_2 modifier2 = this.modifier;
        FavoritesScreenKt.FavoritesScreen(modifier2, this.ticketId, this.onClick, this.onDismiss, this.state, (h_2) composer, updatedChanged);
        return D_2.a;
    }
}
