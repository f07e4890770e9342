/*
 * Back action for DraftTicketsFragment that pops one back-stack entry. Which navigation controller
 * pops depends on whether the fragment's arguments carry a ticket id.
 */
package sell.ticket.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import androidx.navigation.NavHostController;
import navigation.support.NavControllerLookup;

public final class DraftTicketsBackAction implements Function0<Unit> {
    public final DraftTicketsFragment $fragment;
    public final NavHostController $navController;

    public DraftTicketsBackAction(DraftTicketsFragment fragment, NavHostController navController) {
        this.$fragment = fragment;
        this.$navController = navController;
    }

    @Override
    public final Unit invoke() {
        DraftTicketsFragment fragment = this.$fragment;
        NavHostController navController;
        // With a ticket id, the fragment's own controller, found through NavControllerLookup, is
        // popped. Without one, the captured NavHostController is popped instead.
        if (fragment.getArgs().getTicketId() != null) {
            NavControllerLookup.INSTANCE.findNavController(fragment).popBackStack();
        } else {
            navController = this.$navController;
            navController.popBackStack();
        }

        return Unit.INSTANCE;
    }
}
