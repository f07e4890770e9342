/*
 * Two-kind action. Kind 0 calls BackNavigation.prepare on a NavHostController and then pops its
 * back stack. Any other kind returns whatever the conversation screen function produces for the
 * given view model.
 */
package app.editlisting;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import lang.Unit;

import navigation.NavController;
import navigation.NavHostController;

public final class ConversationAction implements tasks.Function0 {
    public final int kind;
    public final Object target;

    public ConversationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NavController navController = (NavHostController) obj;
                BackNavigation.prepare(navController);
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // The function's result is returned as is rather than Unit.
                return ConversationScreenKt.a0((ConversationViewModel) obj);
        }
    }
}
