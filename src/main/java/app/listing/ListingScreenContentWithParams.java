/*
 * Captures a modifier, a UiState and five no-argument callbacks so that a Composer can call
 * ListingPublishedContent again with the same state and handlers. Unlike the view-model form, it
 * keeps the flags given at construction.
 */
package app.listing;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedScreenKt;
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel.UiState;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import tasks.Function0;

public final class ListingScreenContentWithParams implements tasks.Function2 {
    public final Function0 onAction;
    public final Function0 onBack;
    public final Function0 onChange;
    public final Function0 onDone;
    public final Function0 onEdit;
    public final androidx.compose.ui.d_2 modifier;
    /**
     * Fixed at construction, so every re-run draws the same state rather than a newer one.
     */
    public final UiState viewModel;
    public final int flags;

    public ListingScreenContentWithParams(androidx.compose.ui.d_2 modifier, UiState uiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int flags) {
        this.modifier = modifier;
        this.viewModel = uiState;
        this.onAction = function0;
        this.onEdit = function02;
        this.onChange = function03;
        this.onBack = function04;
        this.onDone = function05;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so flags 4 become 5 and
        // flags 5 stay 5.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        ListingPublishedScreenKt.ListingPublishedContent(this.modifier, this.viewModel, this.onAction, this.onEdit, this.onChange, this.onBack, this.onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
