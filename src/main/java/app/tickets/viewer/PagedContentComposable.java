/*
 * Callback that redraws TicketViewerScreenKt.TicketViewerScreen with four captured arguments,
 * using the composer given as its first argument. The fields hold a TicketKey in viewModel, the
 * TicketViewerViewModel in listState and a Logger2 in pagingSource, and they are passed in that
 * order, with itemsProvider third.
 */
package app.tickets.viewer;

import L0.L0_2;
import app.logging.Logger2;

public final class PagedContentComposable implements lv.o_2 {
    public final TicketKey viewModel;
    public final TicketViewerViewModel listState;
    public final lv.a_2 itemsProvider;
    public final Logger2 pagingSource;
    /**
     * Change bits captured at construction and reused on every call.
     */
    public final int flags;

    public PagedContentComposable(TicketKey viewModelRef,
                                  TicketViewerViewModel listStateRef,
                                  lv.a_2 itemsProviderRef,
                                  Logger2 pagingSourceRef,
                                  int flags) {
        this.viewModel = viewModelRef;
        this.listState = listStateRef;
        this.itemsProvider = itemsProviderRef;
        this.pagingSource = pagingSourceRef;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L0.h_2 composer = (L0.h_2) p1;

        // Sets bit 0 before L0_2.a; for example, flags 6 becomes 7.
        int changedFlags = L0_2.a(flags | 1);

        TicketViewerScreenKt.TicketViewerScreen(
                viewModel,
                listState,
                itemsProvider,
                pagingSource,
                composer,
                changedFlags
        );

        return Wu.D_2.a;
    }
}
