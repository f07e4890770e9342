/*
 * Runs one of two deferred actions chosen by kind, each reading a receiver and an argument: kind 0
 * runs finishIfNotReady on an activity, and any other kind starts LoadShopContinuation on a
 * TicketShopViewModel for a given ID.
 */
package beldavo;

import Wu.D_2;

import androidx.lifecycle.n0_2;

import app.organizer.shop.LoadShopContinuation;
import app.organizer.shop.TicketShopViewModel;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

import n4.X_2;

public final class DorsaVelTaskDispatcher implements lv.a_2 {

    // Selects which of the shared bodies runs in invoke().
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Kind comes first here, unlike the sibling actions whose constructors take the target before
     * kind.
     */
    public DorsaVelTaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BeldaVoFlowPreparationActivity activity = (BeldaVoFlowPreparationActivity) this.receiver;
                // Kind 0 matches DorsaVelInitAction, so the argument must be the nav controller.
                BeldaVoFlowPreparationActivity.finishIfNotReady(activity, (X_2) this.argument);
                return D_2.a;
            default:
                TicketShopViewModel ticketShopViewModel = (TicketShopViewModel) this.receiver;
                // For non-zero kinds the argument must be an ID, or this cast throws before
                // anything is launched.
                ID id = (ID) this.argument;
                Hw.g_2.c(n0_2.a(ticketShopViewModel), null, null, new LoadShopContinuation(ticketShopViewModel, id, null), 3);
                return D_2.a;
        }
    }
}
