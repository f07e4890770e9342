/*
 * Recomposition callback for HomeScreenKt.FeedSection: each invoke passes the captured search
 * sheet, action and snackbar host state, together with the composer that Compose supplies.
 */
package home.compose;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.search.compose.SearchSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final SearchSheet searchSheet;
    public final Function0 onAction;
    public final SnackbarHostState snackbarHostState;

    public ToggleContent(SearchSheet searchSheet, Function0 onAction, SnackbarHostState snackbarHostState, int changed) {
        this.searchSheet = searchSheet;
        this.onAction = onAction;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // The flags come from the constant 1 alone, and the constructor's changed argument plays
        // no part in them, so every call passes the same mask.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.FeedSection(searchSheet, onAction, snackbarHostState, composer, flags);
        return Unit.INSTANCE;
    }
}
