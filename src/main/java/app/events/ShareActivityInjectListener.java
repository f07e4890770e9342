/*
 * Context-available listener that injects a ShareImageBaseActivity through its generated component
 * the first time a context is available. It flips the activity's injected flag first, so later
 * callbacks do nothing.
 */
package app.events;

import android.content.Context;

import com.dallaza.android.feature.share.listing.SocialShareImageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ShareActivityInjectListener implements OnContextAvailableListener {
    public final ShareImageBaseActivity component;

    public ShareActivityInjectListener(ShareImageBaseActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ShareImageBaseActivity shareImageBaseActivity = this.component;
        // The flag is set before the injection call, so a second context-available callback skips
        // injection. The cast to SocialShareImageActivity throws ClassCastException for any other
        // subclass.
        if (!shareImageBaseActivity.injected) {
            shareImageBaseActivity.injected = true;
            ((ShareActivityComponent) shareImageBaseActivity.generatedComponent()).injectShareActivity((SocialShareImageActivity) shareImageBaseActivity);
        }
    }
}
