/*
 * Runs member injection for an activity once its context becomes available. Type 0 treats the
 * component as a phone verification activity, and any other type treats it as a ticket
 * personalisation activity. Each branch asks the activity's generated component for the matching
 * injector and injects the activity through it. The activity's own injected flag guards against
 * running twice.
 */
package app.injection;

import android.content.Context;

import app.base.ThemedActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.personalisation.PersonaliseTicketBase;

import app.personalisation.PersonaliseTicketInjector;

import com.dallaza.android.feature.ticket.personalisation.PersonaliseTicketActivity;

import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity;

public final class ActivityInjectionCallback implements OnContextAvailableListener {
    public final int type;
    public final ThemedActivity component;

    public ActivityInjectionCallback(ThemedActivity component, int type) {
        this.type = type;
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(this.type) {
            case 0:
                InjectableActivity phoneActivity = (InjectableActivity)this.component;
                // Setting the flag before calling inject means a repeated context callback on the
                // same instance skips injection.
                if (!phoneActivity.injected) {
                    phoneActivity.injected = true;
                    ((PhoneVerificationInjector)phoneActivity.generatedComponent()).inject((PhoneVerificationActivity)phoneActivity);
                }
                break;
            default:
                // The casts must match the activity given to the constructor; InjectableActivity
                // registers this listener with type 0.
                PersonaliseTicketBase ticketActivity = (PersonaliseTicketBase)this.component;
                if (!ticketActivity.injected) {
                    ticketActivity.injected = true;
                    ((PersonaliseTicketInjector)ticketActivity.generatedComponent()).inject((PersonaliseTicketActivity)ticketActivity);
                }
        }

    }
}
