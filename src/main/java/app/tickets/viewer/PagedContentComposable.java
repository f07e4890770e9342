package app.tickets.viewer;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.logging.Logger2;

/**
 * The field types do not follow the names: viewModel holds a TicketKey and listState holds the
 * view model. Both are forwarded by position to TicketViewerScreen.
 */
public final class PagedContentComposable implements Function2 {
    public final TicketKey viewModel;
    public final TicketViewerViewModel listState;
    public final Function0 itemsProvider;
    public final Logger2 pagingSource;
    public final int flags;

    public PagedContentComposable(TicketKey viewModelRef,
                                  TicketViewerViewModel listStateRef,
                                  Function0 itemsProviderRef,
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
        Composer composer = (Composer) p1;

        // Sets the lowest bit of the stored flags before RecomposeScopeImplKt.updateChangedFlags, the same way ClientWrapper does.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        TicketViewerScreenKt.TicketViewerScreen(
                viewModel,
                listState,
                itemsProvider,
                pagingSource,
                composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
