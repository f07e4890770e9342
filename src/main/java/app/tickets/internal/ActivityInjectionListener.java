/*
 * Listener that a HiltBaseActivity registers for its context becoming available. On the first
 * callback it asks the activity's generated component, through NewTicketsActivityInjector, to
 * inject the activity as a NewTicketsActivity. The injected flag it shares with the activity makes
 * later callbacks do nothing.
 */
package app.tickets.internal;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.tickets.NewTicketsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityInjectionListener(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        HiltBaseActivity hiltBaseActivity = this.activity;
        if (hiltBaseActivity.injected) {
            return;
        }
        // The flag is set before the inject call, so a repeat callback returns early even if
        // injection is still running or has thrown.
        hiltBaseActivity.injected = true;
        ((NewTicketsActivityInjector) hiltBaseActivity.generatedComponent()).injectNewTicketsActivity((NewTicketsActivity) hiltBaseActivity);
    }
}
