/*
 * Supplier that reports how many pages the captured TicketViewerUiState holds, returned as a boxed
 * Integer from getPages().size().
 */
package app.tickets.viewer;

public final class SizeProvider implements kotlin.jvm.functions.Function0 {
    public final TicketViewerViewModel.TicketViewerUiState state;

    public SizeProvider(TicketViewerViewModel.TicketViewerUiState stateRef) {
        this.state = stateRef;
    }

    @Override
    public final Object invoke() {
        TicketViewerViewModel.TicketViewerUiState s = state;

        // A null from getPages() would throw NullPointerException here.
        return s.getPages().size();
    }
}
