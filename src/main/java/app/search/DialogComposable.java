/*
 * Holds the arguments of one SearchScreensKt.showFileSearch call: an ID, an int, an
 * ImportViewState, a Function1, the view model and a Logger2. Invoke replays them in that order
 * with the given composer and flags derived from $$changed.
 */
package app.search;

import L0.L0_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import importing.ImportViewState;

import app.logging.Logger2;

import kotlin.jvm.functions.Function1;

public final class DialogComposable implements lv.o_2 {
    public final int $$changed;
    public final int $count;
    public final ImportViewState $onDismiss;
    public final Function1 $params;
    public final TicketCategorizationViewModel $state;
    public final Logger2 $logger;
    public final ID $value;

    public DialogComposable(ID id, int i10, ImportViewState importViewState, Function1 function1, TicketCategorizationViewModel ticketCategorizationViewModel, Logger2 logger2, int i11) {
        this.$value = id;
        this.$count = i10;
        this.$onDismiss = importViewState;
        this.$params = function1;
        this.$state = ticketCategorizationViewModel;
        this.$logger = logger2;
        this.$$changed = i11;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).getClass();
        // $$changed with its lowest bit forced on goes to L0_2.a, so 6 is passed as 7. A second
        // argument that is not an Integer fails the cast above.
        int iUpdateChangedFlags = L0_2.a(this.$$changed | 1);
        SearchScreensKt.showFileSearch(this.$value, this.$count, this.$onDismiss, this.$params, this.$state, this.$logger, composer, iUpdateChangedFlags);
        return D_2.a;
    }
}
