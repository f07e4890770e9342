/*
 * Stores the arguments of ListingComposablesKt.CartContent so the cart can be composed later with
 * a Composer. The constructor takes the values in the same order that invoke passes them to
 * CartContent, which differs from the order the fields are declared in. Keeping the constructor
 * and the call in the same order is what maps each value to the right CartContent parameter.
 */
package app.listing.compose;

import com.dallaza.android.core.model.id.ID;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class SaleFormContent implements Function2 {

    public final Function1 fieldUpdate;

    /**
     * Passed through as is; nothing here reads it, and the same holds for viewModel.
     */
    public final listing.ManageListingState listingState;
    public final Function1 updateAction;
    public final ID id;
    public final String name;
    public final Function0 selectAction;
    public final String location;
    public final Function0 cancelAction;
    public final Function0 numberAction;
    public final Function0 removeAction;
    public final Function0 proceedAction;
    public final Function2 reorderAction;
    public final Function0 durationAction;
    public final Function0 rateAction;
    public final Function0 selectedState;
    public final Function0 clearAction;
    public final ListingViewModel viewModel;
    /**
     * Caller's flag bits, adjusted in invoke before being handed to CartContent.
     */
    public final int flags;

    public SaleFormContent(ID id, String name, String location, Function0 proceedAction, listing.ManageListingState listingState, Function1 updateAction, Function0 cancelAction, Function0 numberAction, Function1 fieldUpdate, Function0 rateAction, Function0 removeAction, Function0 clearAction, Function0 durationAction, Function0 selectedState, Function2 reorderAction, Function0 selectAction, ListingViewModel viewModel, int flags) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.proceedAction = proceedAction;
        this.listingState = listingState;
        this.updateAction = updateAction;
        this.cancelAction = cancelAction;
        this.numberAction = numberAction;
        this.fieldUpdate = fieldUpdate;
        this.rateAction = rateAction;
        this.removeAction = removeAction;
        this.clearAction = clearAction;
        this.durationAction = durationAction;
        this.selectedState = selectedState;
        this.reorderAction = reorderAction;
        this.selectAction = selectAction;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    /**
     * Each call forwards the same stored values; only the Composer changes between calls.
     */
    @Override
    public final Object invoke(Object composer, Object comp2) {
        ((Integer) comp2).intValue();
        // The second argument must be an Integer and is otherwise ignored; setting bit 0 turns,
        // say, 4 into 5 and leaves 5 as 5 before ComposerUtils.changedFlags converts it.
        int arg = ComposerUtils.changedFlags(flags | 1);
        ListingComposablesKt.CartContent(id, name, location, proceedAction, listingState,
            updateAction, cancelAction, numberAction, fieldUpdate, rateAction,
            removeAction, clearAction, durationAction, selectedState, reorderAction, selectAction,
            viewModel, (Composer) composer, arg);

        return Unit.INSTANCE;
    }
}
