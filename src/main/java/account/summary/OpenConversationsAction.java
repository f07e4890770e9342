/*
 * Logs the Conversations account option to the tracking sink and then starts
 * ConversationsActivity.
 */
package account.summary;

import android.content.Context;
import android.content.Intent;

import app.tracking2.TrackingSinks;

import com.dallaza.android.feature.conversations.ui.ConversationsActivity;
import com.dallaza.android.tracking.source.Account;

import io.sentry.A0_2;

import Wu.D_2;

public final class OpenConversationsAction implements lv.a_2 {
    public final TrackingSinks $analyticsHolder;
    public final Context $context;
    public final A0_2 $contextHolder;

    public OpenConversationsAction(TrackingSinks analyticsHolder, Context context, A0_2 contextHolder) {
        this.$analyticsHolder = analyticsHolder;
        this.$context = context;
        this.$contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        this.$analyticsHolder.accountSink.log(Account.AccountOption.Conversations);
        // The Intent's context comes from $contextHolder.a, cast to Context, but startActivity is
        // called on $context. If a holds anything other than a Context, this throws
        // ClassCastException before the activity starts.
        this.$context.startActivity(new Intent((Context) this.$contextHolder.a, ConversationsActivity.class));
        return D_2.a;
    }
}
