/*
 * Turns a NextStep value into a navigation on the fragment's NavController. Ordinal 0 navigates by
 * a raw destination id, 1 goes through a fresh ActionToTickets, 2 through a fresh
 * ActionToUploadTicket. Any other ordinal throws NoWhenBranchMatchedException.
 */
package app.sell.flow4;

import com.dallaza.android.feature.sell.flow.event.SelectEventFragment;
import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel;

import app.navigation.Toaster;
import app.support.TextInputKt;

import kotlin.NoWhenBranchMatchedException;

import navigation.support.NavControllerLookup;

public final class SelectEventActionInvoker implements lv.a_2 {
    public final SelectEventViewModel.NextStep action;
    public final SelectEventFragment fragment;

    public SelectEventActionInvoker(SelectEventViewModel.NextStep nextStep, SelectEventFragment selectEventFragment) {
        this.action = nextStep;
        this.fragment = selectEventFragment;
    }

    @Override
    public final Object invoke() {
        tv.l<Object>[] properties = SelectEventFragment.delegatedProperties;
        // Branches depend on NextStep's declaration order; reordering the enum constants changes
        // which destination each step opens.
        int ordinal = this.action.ordinal();
        SelectEventFragment selectEventFragment = this.fragment;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // A fresh ActionToTickets has no arguments, so the destination gets a null
                // ticketId and both flags false.
                TextInputKt.applyIfPresent(NavControllerLookup.findNavController(selectEventFragment), new ActionToTickets());
            } else if (ordinal == 2) {
                // A fresh ActionToUploadTicket carries uploadFileFromUri as null.
                TextInputKt.applyIfPresent(NavControllerLookup.findNavController(selectEventFragment), new ActionToUploadTicket());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            Toaster.navigate(2131361908, NavControllerLookup.findNavController(selectEventFragment));
        }
        return Wu.D_2.a;
    }
}
