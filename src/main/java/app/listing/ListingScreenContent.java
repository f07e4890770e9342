/*
 * Captures a modifier, a view model and five callbacks so that a Composer can call
 * ListingPublishedScreen again with exactly those arguments. The Integer passed as the second
 * argument to invoke plays no part in the call.
 */
package app.listing;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedScreenKt;
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel;

import compose.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class ListingScreenContent implements tasks.Function2 {
    public final Function1 onAction;
    public final Function0 onBack;
    public final Function0 onDone;
    public final Function1 onEdit;
    public final Function1 onChange;
    public final androidx.compose.ui.d_2 modifier;
    public final ListingPublishedViewModel viewModel;

    /**
     * The changed value is accepted but not stored, so every invoke uses a fixed flag instead of
     * the caller's value.
     */
    public ListingScreenContent(androidx.compose.ui.d_2 modifier, ListingPublishedViewModel listingPublishedViewModel, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, int changed) {
        this.modifier = modifier;
        this.viewModel = listingPublishedViewModel;
        this.onAction = function1;
        this.onEdit = function12;
        this.onChange = function13;
        this.onBack = function0;
        this.onDone = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes through updateChangedFlags in place of any stored flags.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
        // Callbacks are passed in constructor order: action, edit, change, back, done. Reordering
        // them here or in the constructor would hand a different handler to each slot.
        ListingPublishedScreenKt.ListingPublishedScreen(this.modifier, this.viewModel, this.onAction, this.onEdit, this.onChange, this.onBack, this.onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
