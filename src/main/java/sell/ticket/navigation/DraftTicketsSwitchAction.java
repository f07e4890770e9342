/*
 * One class serves two actions, chosen by an int. target is an Object that is cast according to
 * kind, so a target of the wrong type throws ClassCastException on invoke.
 */
package sell.ticket.navigation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import help.IntercomManager;

import app.support.EventState;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

// Kind 0 opens the sell flow help collection for a DraftTicketsFragment target;
//   any other kind navigates a NavController target to the follow requests.
public final class DraftTicketsSwitchAction implements Function0 {
    /**
     * 0 selects the help branch. Every other value, including negatives, selects navigation.
     */
    public final int $switch;
    public final Object target;

    public DraftTicketsSwitchAction(Object target, int kind) {
        this.$switch = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.$switch;
        NavHostController navController;
        DraftTicketsFragment fragment;
        if (kind != 0) {
            // The route is navigated with null for both extra arguments.
            navController = (NavHostController) this.target;
            // loads the route enum
            navController.navigate("profile/manage/follow_requests", null, null);
        } else {
            // Fragment branch: gets the fragment's IntercomManager and asks it to show the
            // DorsaVelHelpCollection.
            fragment = (DraftTicketsFragment) this.target;
            IntercomManager intercomManager = fragment.getIntercomManager();
            EventState.IntercomCollection collection = EventState.IntercomCollection.DorsaVelHelpCollection;
            intercomManager.showCollections(collection);
        }

        return Unit.INSTANCE;
    }
}
