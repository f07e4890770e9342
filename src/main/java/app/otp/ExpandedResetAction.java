/*
 * Closes a dropdown by setting its expanded state to false, then publishes index as the selected
 * option if the index is below the size of the options list.
 */
package app.otp;

import L0.MutableState;
import Wu.Unit;
import lv.Function0;

public final class ExpandedResetAction implements Function0 {
    public final ItemsState items;
    public final int index;
    public final MutableState expandedState;

    public ExpandedResetAction(ItemsState items, int index, MutableState expandedState) {
        this.items = items;
        this.index = index;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        float unused = DropdownKt.MenuWidth;
        // Expanded is cleared on every call and before the range check, so the menu closes even
        // when no selection is published.
        expandedState.setValue(Boolean.FALSE);
        // Only publish the selection while the index still points into the options.
        if (index < items.options.size()) {
            items.selectedIndex.k(null, index);
        }
        return Unit.INSTANCE;
    }
}
