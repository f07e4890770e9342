package app.data;

import androidx.navigation.NavHostController;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase_Impl;
import com.dallaza.android.tracking.source.ListingCreation;

import androidx.compose.runtime.MutableState;

import app.sell.ui.SellTabViewModel;

import app.support.EventLiveData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Uses the same id-dispatch scheme as SwitchingProvider but has its own actions. Unknown ids reach
 * the default branch and need an NavHostController target.
 */
public final class SwitchingAction implements Function0 {
    public final int $id;
    public final Object $this;

    public SwitchingAction(Object target, int id) {
        $id = id;
        $this = target;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: {
                MyTicketsDatabase_Impl myTicketsDatabase_Impl = (MyTicketsDatabase_Impl) $this;
                return new ImportedTicketDaoImpl(myTicketsDatabase_Impl);
            }
            case 1: {
                SellTabViewModel sellTabViewModel = (SellTabViewModel) $this;
                // The sell-tab start source is recorded before sellStarted is posted, so the
                // tracker is updated before the event goes out.
                ListingCreation.update(
                    sellTabViewModel.analyticsTracker.listingCreation,
                    null,
                    ListingCreation.SellStartedSource.SellTab,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    9720
                );
                EventLiveData<Unit> eventLiveData = sellTabViewModel.sellStarted;
                Unit u = Unit.INSTANCE;
                eventLiveData.postEvent(u);
                return u;
            }
            case 2: {
                ((MutableState) $this).setValue(false);
                return Unit.INSTANCE;
            }
            case 3: return ((com.stripe.android.stripe3ds2.views.c_2) ((ChallengeActivity) $this).d.getValue()).k();
            default: {
                ((NavHostController) $this).j();
                return Unit.INSTANCE;
            }
        }
    }
}
