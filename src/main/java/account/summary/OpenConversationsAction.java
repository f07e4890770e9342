package account.summary;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

import app.tracking2.TrackingSinks;

import com.dallaza.android.feature.conversations.ui.ConversationsActivity;
import com.dallaza.android.tracking.source.Account;

import com.dallaza.android.feature.conversations.ui.ContextHolder;

import kotlin.Unit;

/**
 * Logs the Conversations account option before starting ConversationsActivity, so the event is
 * recorded even if the launch throws.
 */
public final class OpenConversationsAction implements Function0 {
    public final TrackingSinks $analyticsHolder;
    public final Context $context;
    public final ContextHolder $contextHolder;

    public OpenConversationsAction(TrackingSinks analyticsHolder, Context context, ContextHolder contextHolder) {
        this.$analyticsHolder = analyticsHolder;
        this.$context = context;
        this.$contextHolder = contextHolder;
    }

    @Override
    public final Object invoke() {
        this.$analyticsHolder.accountSink.log(Account.AccountOption.Conversations);
        // The intent's context comes from the holder, while $context does the launching.
        this.$context.startActivity(new Intent(this.$contextHolder.getContext(), ConversationsActivity.class));
        return Unit.INSTANCE;
    }
}
