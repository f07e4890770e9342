package app.conversations3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConversationsScreenLambda implements Function2 {
    public final v4.d_2 first;
    public final Function1 listener;
    public final Function0 action;
    public final v4.d_2 second;

    /**
     * The flows are stored by position: first holds conversationsFlow and second holds
     * connectedEmails. Content receives them in that order.
     */
    public ConversationsScreenLambda(v4.d_2 conversationsFlow, v4.d_2 connectedEmails, Function0 onMarkOrganisersClick, Function1 onFilterSelected, int i) {
        this.first = conversationsFlow;
        this.second = connectedEmails;
        this.action = onMarkOrganisersClick;
        this.listener = onFilterSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // This value stays fixed regardless of the int constructor argument.
        int iA = RecomposeScopeImplKt.updateChangedFlags(73);
        ConversationsScreen.Content(this.first, this.second, this.action, this.listener, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
