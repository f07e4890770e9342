/*
 * Declares the single injection method that ShareActivityInjectListener calls on the activity's
 * generated component.
 */
package app.events;

import com.dallaza.android.feature.share.listing.SocialShareImageActivity;

public interface ShareActivityComponent {
    void injectShareActivity(SocialShareImageActivity socialShareImageActivity);
}
