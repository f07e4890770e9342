/*
 * Starts SocialActivity with the string extra "route" set to "find_friends".
 */
package account.summary;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.feature.actions.SocialIntentFactory;

import com.dallaza.feature.social.SocialActivity;

import social2.ProfileType;

import Wu.D_2;

public final class OpenFindFriendsAction implements lv.a_2 {
    public final Context $context;
    public final SocialIntentFactory $appHolder;

    public OpenFindFriendsAction(Context context, SocialIntentFactory appHolder) {
        this.$context = context;
        this.$appHolder = appHolder;
    }

    @Override
    public final Object invoke() {
        int companion = SocialActivity.Companion;
        // The Intent is built on the factory's context, cast to Application, but it is started
        // through $context. If that context is not an Application, the cast throws
        // ClassCastException and nothing is started.
        Application application = (Application) this.$appHolder.context;
        Intent intent = new Intent(application, SocialActivity.class);
        ProfileType profileType = ProfileType.OtherProfile;
        // The key "route" and the value "find_friends" are plain strings. They must match exactly
        // what SocialActivity reads.
        intent.putExtra("route", "find_friends");
        this.$context.startActivity(intent);
        return D_2.a;
    }
}
