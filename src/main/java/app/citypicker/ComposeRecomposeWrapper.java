/*
 * Two-argument function that calls SnackbarHostKt.SnackbarHost again with the search sheet, F7_2
 * state and view model captured at construction, plus the h_2 composer given as its first
 * argument.
 */
package app.citypicker;

import app.search.compose.SearchSheet;

import G0.F7_2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

public final class ComposeRecomposeWrapper implements o_2 {
    public final int changed;
    public final SearchSheet owner;
    public final F7_2 selected;
    public final FeedTopLocationBarViewModel theme;

    public ComposeRecomposeWrapper(SearchSheet searchSheet, F7_2 snackbarHostState, FeedTopLocationBarViewModel feedTopLocationBarViewModel, int i) {
        this.owner = searchSheet;
        this.selected = snackbarHostState;
        this.theme = feedTopLocationBarViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 $composer = (h_2) obj;
        ((Integer) obj2).getClass();
        // Only the stored changed value, with bit 0 set, goes through L0_2.a; the second argument
        // is cast to Integer but otherwise ignored.
        SnackbarHostKt.SnackbarHost(this.owner, this.selected, this.theme, $composer, L0_2.a(this.changed | 1));
        return D_2.a;
    }
}
