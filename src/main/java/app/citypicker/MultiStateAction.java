/*
 * Runs one of three actions chosen by kind, reading its three stored objects as the types that
 * case needs, so a kind paired with objects of other types fails with a ClassCastException. Kind 0
 * updates three n0_2 states; kind 1 starts a GoogleSignInCoroutine on a sign-in view model; any
 * other kind starts an AvailableTicketsCoroutine and then requests a sell option on an event-type
 * view model.
 */
package app.citypicker;

import android.app.Activity;

import app.analytics.events.ErrorReporter;
import app.eventtype2.AvailableTicketsCoroutine;
import app.signin.GoogleSignInCoroutine;
import app.signin.SignInViewModel;

import L0.n0_2;

import Wu.D_2;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import lv.a_2;

public final class MultiStateAction implements a_2 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public MultiStateAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Sets the first state to true and the other two to false, in that order.
            case 0:
                n0_2 mutableState = (n0_2) this.first;
                n0_2 mutableState2 = (n0_2) this.second;
                n0_2 mutableState3 = (n0_2) this.third;
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                mutableState3.setValue(Boolean.FALSE);
                break;
            // The coroutine receives the flow kind before the activity, the reverse of the stored
            // field order.
            case 1:
                SignInViewModel signInViewModel = (SignInViewModel) this.first;
                Activity activity = (Activity) this.second;
                ErrorReporter.FlowKind flowKind = (ErrorReporter.FlowKind) this.third;
                Hw.g_2.c(ViewModelKt.getViewModelScope(signInViewModel), signInViewModel.authClient.dispatcher, null, new GoogleSignInCoroutine(signInViewModel, flowKind, activity, null), 2);
                break;
            default:
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.first;
                ID eventId = (ID) this.second;
                ID eventTypeId = (ID) this.third;
                Hw.g_2.c(ViewModelKt.getViewModelScope(eventTypeViewModel), eventTypeViewModel.dispatchers.dispatcher, null, new AvailableTicketsCoroutine(eventTypeViewModel, eventId, eventTypeId, null), 2);
                // Called right after Hw.g_2.c returns, with the same event and event-type IDs
                // handed to the coroutine.
                eventTypeViewModel.requestSellOption(eventId, eventTypeId);
                break;
        }
        return D_2.a;
    }
}
