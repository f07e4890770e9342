/*
 * Packs several unrelated no-argument callbacks into one class. The constructor stores a target
 * object and an id, and invoke switches on the id, casts the target to the type that case expects,
 * and acts on it. Id 0 builds an ImportedTicketDaoImpl over the tickets database. Id 1 records a
 * sell start from the sell tab and posts a sellStarted event. Id 2 sets a state to false, id 3
 * reads a value from a ChallengeActivity, and any other id calls j on its target.
 */
package app.data;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase_Impl;
import com.dallaza.android.tracking.source.ListingCreation;

import L0.n0_2;

import app.sell.ui.SellTabViewModel;

import app.support.EventLiveData;

import Wu.D_2;

import lv.a_2;

public final class SwitchingAction implements a_2 {
    public final int $id;
    public final Object $this;

    public SwitchingAction(Object target, int id) {
        $id = id;
        $this = target;
    }

    @Override
    public final Object invoke() {
        // The target must have the type the id expects, or the cast throws ClassCastException;
        // every id outside 0 to 3 takes the default branch.
        switch ($id) {
            case 0: {
                MyTicketsDatabase_Impl myTicketsDatabase_Impl = (MyTicketsDatabase_Impl) $this;
                return new ImportedTicketDaoImpl(myTicketsDatabase_Impl);
            }
            case 1: {
                SellTabViewModel sellTabViewModel = (SellTabViewModel) $this;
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
                // The listing-creation update comes before the event is posted, so tracking is
                // updated before any observer reacts.
                EventLiveData<D_2> eventLiveData = sellTabViewModel.sellStarted;
                D_2 u = D_2.a;
                eventLiveData.postEvent(u);
                // The same D_2.a value that is posted as the event is also returned as the result.
                return u;
            }
            case 2: {
                ((n0_2) $this).setValue(false);
                return D_2.a;
            }
            case 3: return ((com.stripe.android.stripe3ds2.views.c_2) ((ChallengeActivity) $this).d.getValue()).k();
            default: {
                ((n4.X_2) $this).j();
                return D_2.a;
            }
        }
    }
}
