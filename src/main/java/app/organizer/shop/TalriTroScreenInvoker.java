/*
 * Captures the nine arguments of a TeltaRiaScreens.ShopScreen call, plus the caller's changed
 * flags, so the screen can be drawn again from a later invoke. invoke casts the first argument to
 * the composer, unboxes and discards the second, and forwards every stored field in declaration
 * order.
 */
package app.organizer.shop;

import L0.L0_2;

import Wu.D_2;

import app.navigation.EntityPageIntents;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

// Recomposes ShopScreen with the captured arguments.

public final class TalriTroScreenInvoker implements lv.o_2 {
    public final TrackingSinks modifier;
    public final ID id;
    public final Function1 onSelect;
    public final EntityPageIntents eventPageViewModel;
    public final Function1 onOpen;
    public final Function1 onChange;
    public final lv.o_2 header;
    public final lv.o_2 footer;
    public final TicketShopViewModel ticketShopViewModel;
    /**
     * Kept from construction, unlike in the content invoker. invoke ORs it with 1 before passing
     * it through L0_2.a, so a stored 0 becomes 1 and a stored 6 becomes 7.
     */
    public final int changed;

    public TalriTroScreenInvoker(TrackingSinks modifier, ID id, Function1 onSelect, EntityPageIntents eventPageViewModel, Function1 onOpen, Function1 onChange, lv.o_2 header, lv.o_2 footer, TicketShopViewModel ticketShopViewModel, int changed) {
        this.modifier = modifier;
        this.id = id;
        this.onSelect = onSelect;
        this.eventPageViewModel = eventPageViewModel;
        this.onOpen = onOpen;
        this.onChange = onChange;
        this.header = header;
        this.footer = footer;
        this.ticketShopViewModel = ticketShopViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        TeltaRiaScreens.ShopScreen(this.modifier, this.id, this.onSelect, this.eventPageViewModel, this.onOpen, this.onChange, this.header, this.footer, this.ticketShopViewModel, composer, L0_2.a(this.changed | 1));
        return D_2.a;
    }
}
