/*
 * Holds the arguments for ConversationsScreen.Content and replays them on each invoke, adding the
 * h_2 first argument and the value L0_2.a returns for 73.
 */
package app.conversations3;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import lv.o_2;

public final class ConversationsScreenLambda implements o_2 {
    public final v4.d_2 first;
    public final Function1 listener;
    public final a_2 action;
    public final v4.d_2 second;

    public ConversationsScreenLambda(v4.d_2 conversationsFlow, v4.d_2 connectedEmails, a_2 onMarkOrganisersClick, Function1 onFilterSelected, int i) {
        // The constructor's first two arguments are stored in first and second, and Content
        // receives them in that order, ahead of action and listener.
        this.first = conversationsFlow;
        this.second = connectedEmails;
        this.action = onMarkOrganisersClick;
        this.listener = onFilterSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(73);
        ConversationsScreen.Content(this.first, this.second, this.action, this.listener, (h_2) obj, iA);
        return D_2.a;
    }
}
