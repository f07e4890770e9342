package app.citypicker;

import app.search.compose.SearchSheet;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Calls SnackbarHost again with the captured sheet, host state and view model.
 */
public final class ComposeRecomposeWrapper implements Function2 {
    public final int changed;
    public final SearchSheet owner;
    public final SnackbarHostState selected;
    public final FeedTopLocationBarViewModel theme;

    public ComposeRecomposeWrapper(SearchSheet searchSheet, SnackbarHostState snackbarHostState, FeedTopLocationBarViewModel feedTopLocationBarViewModel, int i) {
        this.owner = searchSheet;
        this.selected = snackbarHostState;
        this.theme = feedTopLocationBarViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Second argument must be a non-null Integer; changed then gets bit 0 set, e.g. 2 becomes
        // 3.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SnackbarHostKt.SnackbarHost(this.owner, this.selected, this.theme, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
