/*
 * Runs Hilt field injection for a SocialActivity. HiltSocialActivity's constructor registers it,
 * and on first context it asks the component, cast to SocialActivityInjector, to inject the owner.
 */
package social2;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.feature.social.SocialActivity;

public final class SocialActivityInjectListener implements OnContextAvailableListener {
  public final HiltSocialActivity owner;

  public SocialActivityInjectListener(HiltSocialActivity owner) {
      
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltSocialActivity owner = this.owner;
    // Injects only once, the first time a context becomes available.
    if(!owner.injected) {
        // Set before injecting, so any later callback skips injection. The owner must be a
        // SocialActivity, or the cast throws.
        owner.injected = true;
        ((SocialActivityInjector) owner.generatedComponent())
        .injectActivity((SocialActivity) owner);
      }
  }
}
