/*
 * Callback with two bodies chosen by kind. 0 starts SocialIntentFactory.viewerProfileIntent() from
 * a Context. Any other value hands a NextStepCallback a StringResource built from
 * R.string.single_ticket_explainer_message and the ticket group's eventName. Both return D_2.a.
 */
package account.summary;

import android.content.Context;

import app.feature.actions.SocialIntentFactory;
import app.sell.integrity.NextStepCallback;
import tickets.sync.OwnedTicketGroup;

import text.StringResource;

import Wu.D_2;

/**
 * Merged lambda; {@code kind} 0 opens the profile, otherwise a message is passed to the callback.
 */
public final class StartActivityOrSnackbar implements lv.a_2 {

    public final int kind;

    public final Object context;

    public final Object payload;

    public StartActivityOrSnackbar(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object target = this.context;

        // For kind 0, context must be a Context and payload a SocialIntentFactory. For any other
        // value they must be a NextStepCallback and an OwnedTicketGroup, or the casts throw.
        switch (this.kind) {
            default:
                {
                    NextStepCallback callback = (NextStepCallback) target;
                    OwnedTicketGroup group = (OwnedTicketGroup) this.payload;
                    callback.invoke(new StringResource(R.string.single_ticket_explainer_message, group.eventName));
                    break;
                }
            case 0: {
                ((Context) target).startActivity(((SocialIntentFactory) this.payload).viewerProfileIntent());
                break;
            }
        }

        return D_2.a;
    }
}
