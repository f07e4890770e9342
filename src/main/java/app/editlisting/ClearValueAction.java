/*
 * Action that resets the captured MutableState to null each time it is invoked, so readers of that
 * state see it as cleared.
 */
package app.editlisting;

import com.dallaza.android.feature.edit_listing.ListingManagementActivity;

import compose.MutableState;

import lang.Unit;

public final class ClearValueAction implements tasks.Function0 {
    public final MutableState state;

    public ClearValueAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = ListingManagementActivity.defaultIndex;
        this.state.setValue((Object) null);
        return Unit.INSTANCE;
    }
}
