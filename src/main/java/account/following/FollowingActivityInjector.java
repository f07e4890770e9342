/*
 * Runs dependency injection for the following screen once the activity's context is ready. The
 * injected flag on the activity ensures repeated context callbacks inject at most once.
 */
package account.following;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.account.following.UserFollowingActivity;

// Injects the activity once, as soon as its context is available.
public final class FollowingActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public FollowingActivityInjector(InjectableActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        InjectableActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject runs, so if inject throws it is not tried again on a
            // later callback. The activity must also be a UserFollowingActivity, or the cast
            // throws.
            activity.injected = true;
            ((UserFollowingInjector) activity.generatedComponent()).inject((UserFollowingActivity) activity);
        }
    }
}
