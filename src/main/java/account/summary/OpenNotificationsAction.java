package account.summary;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

import com.dallaza.android.tracking.source.Account$AccountOption;
import com.dallaza.feature.notification.inbox.NotificationInboxActivity;

import app.tracking2.TrackingSinks;

import events.EventTracker;

import kotlin.Unit;

/**
 * Tracks the option and opens the notification inbox.
 */
public final class OpenNotificationsAction implements Function0 {

    public final TrackingSinks tracker;

    public final Context context;

    public final EventTracker navigator;

    public OpenNotificationsAction(
            TrackingSinks tracker,
            Context context,
            EventTracker navigator) {
        this.tracker = tracker;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {

        // Tracking runs first, so the option is recorded even if startActivity throws.
        tracker.accountTracker.trackOption(Account$AccountOption.Notifications);
        // The intent is built with navigator.context but started through the captured context.
        Intent intent = new Intent(this.navigator.context, NotificationInboxActivity.class);
        this.context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
