/*
 * Runs Hilt member injection once, when the context becomes available, for one of two activity
 * kinds. The int given to the constructor picks the branch. Variant 0 treats the held activity as
 * an AccountComponentActivity and calls injectAccountActivity. Any other value treats it as a
 * BaseLauncherActivity and calls injectTicketsLauncherActivity. Each branch tests and sets the
 * activity's injected flag before the call, so repeated callbacks inject at most once.
 */
package app.hilt.account;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.account.base.AccountActivity;
import com.dallaza.android.feature.closed_loop.tickets.TicketsLauncherActivity;

import app.base.ThemedActivity;
import launcher.LauncherActivityInjector;
import app.launcher.BaseLauncherActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final int variant;
    public final ThemedActivity activity;

    public ActivityInjectListener(ThemedActivity themedActivity, int variant) {
        this.variant = variant;
        this.activity = themedActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        // The Context parameter is ignored; only the activity captured at construction is used.
        switch (this.variant) {
            case 0:
                // If the variant does not match the held activity, this cast throws
                // ClassCastException, and so do the later casts to the injector and to
                // AccountActivity.
                AccountComponentActivity accountComponentActivity = (AccountComponentActivity) this.activity;
                if (!accountComponentActivity.injected) {
                    accountComponentActivity.injected = true;
                    ((AccountActivityInjector) accountComponentActivity.generatedComponent()).injectAccountActivity((AccountActivity) accountComponentActivity);
                    return;
                }
                return;
            default:
                BaseLauncherActivity launcherComponentActivity = (BaseLauncherActivity) this.activity;
                if (!launcherComponentActivity.injected) {
                    launcherComponentActivity.injected = true;
                    ((LauncherActivityInjector) launcherComponentActivity.generatedComponent()).injectTicketsLauncherActivity((TicketsLauncherActivity) launcherComponentActivity);
                    return;
                }
                return;
        }
    }
}
