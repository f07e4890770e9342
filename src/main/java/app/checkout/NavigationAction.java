/*
 * Two navigation actions picked by kind. Kind 0 opens ConversationsActivity and finishes the
 * current activity. Any other kind forwards a CallToAction's URL and external-browser flag to a
 * two-argument callback.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallaza.android.core.model.CallToAction;
import com.dallaza.android.feature.conversations.ui.ConversationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavigationAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Activity activity = (Activity) this.first;
                    com.dallaza.android.feature.conversations.ui.ContextHolder contextHolder = (com.dallaza.android.feature.conversations.ui.ContextHolder) this.second;
                    // A null activity makes this branch do nothing. Otherwise the intent is built
                    // from the holder's context, the activity starts it, and then the activity
                    // finishes.
                    if (activity != null) {
                        activity.startActivity(new Intent(contextHolder.getContext(), ConversationsActivity.class));
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 onNavigate = (Function2) this.first;
                    CallToAction callToAction = (CallToAction) this.second;
                    // The callback receives the URL first and the flag second, both taken from the
                    // same CallToAction.
                    onNavigate.invoke(callToAction.getUrl(), callToAction.getShouldOpenInExternalBrowser());
                    return Unit.INSTANCE;
                }
        }
    }
}
