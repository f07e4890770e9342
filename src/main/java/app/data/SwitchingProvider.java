/*
 * Packs six no-argument callbacks into one class, chosen by the id given to the constructor
 * together with a target object. Id 0 builds a TicketDao over the tickets database, and id 1
 * clears a fragment's refreshing state. Id 2 flips a boolean state, and id 3 posts a navigation
 * event from the final confirmation view model. Id 4 builds a jh.p_2 for a ChallengeActivity. Any
 * other id marks a draft-tickets fragment's event state as canceled.
 */
package app.data;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment;
import com.dallaza.android.feature.tickets.data.database.MyTicketsDatabase_Impl;

import Wu.D_2;

import L0.n0_2;

import app.support.EventLiveData;
import app.support.EventState;
import app.support.EventState.EventStateCanceled;

import app.sell.confirmation.FinalConfirmationViewModel;

import app.state.EventStateImpl;

import lv.a_2;

public final class SwitchingProvider implements a_2 {
    public final int $id;
    public final Object $this;

    public SwitchingProvider(Object target, int id) {
        $id = id;
        $this = target;
    }

    @Override
    public final Object invoke() {
        // Each case casts $this to its own type, so the id and the target passed to the
        // constructor must agree; ids above 4 reach the default branch.
        switch ($id) {
            case 0: {
                MyTicketsDatabase_Impl myTicketsDatabase_Impl = (MyTicketsDatabase_Impl) $this;
                return new TicketDao(myTicketsDatabase_Impl);
            }
            case 1: {
                ((TicketsForSaleFragment) this.$this).refreshingState.setValue(Boolean.valueOf(false));
                return D_2.a;
            }
            case 2: {
                n0_2 mutableState = (n0_2) $this;
                // Flips the stored boolean: a state holding false becomes true, and one holding
                // true becomes false.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(true);
                } else {
                    mutableState.setValue(false);
                }
                return D_2.a;
            }
            case 3: {
                FinalConfirmationViewModel finalConfirmationViewModel = (FinalConfirmationViewModel) $this;
                EventLiveData<D_2> eventLiveData = finalConfirmationViewModel.navigateEvents;
                D_2 u = D_2.a;
                eventLiveData.postEvent(u);
                return u;
            }
            case 4: {
                ChallengeActivity challengeActivity = (ChallengeActivity) $this;
                Pw.b_2 challengeKey = ChallengeActivity.o;
                // The jh.p_2 is built from the activity and the d field of the activity's q()
                // result.
                return new jh.p_2(challengeActivity, challengeActivity.q().d);
            }
            default: {
                // getEventState must return an EventStateImpl, otherwise the cast before select
                // throws ClassCastException.
                EventState eventState = ((DraftTicketsFragment) $this).getEventState();
                EventStateCanceled talriTro = EventStateCanceled.TalriTro;
                ((EventStateImpl) eventState).select(talriTro);
                return D_2.a;
            }
        }
    }
}
