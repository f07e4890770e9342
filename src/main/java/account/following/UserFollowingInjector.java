/*
 * Contract that FollowingActivityInjector casts the activity component to in order to inject a
 * UserFollowingActivity.
 */
package account.following;

import com.dallaza.android.feature.account.following.UserFollowingActivity;

public interface UserFollowingInjector {
    public abstract void inject(UserFollowingActivity activity);
}
