/*
 * Runs Hilt field injection for a SocialSenderBottomSheetActivity. HiltSocialSheetActivity's
 * constructor registers it, and on first context it asks the component, cast to
 * SocialSheetInjector, to inject the owner.
 */
package social2;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

public final class SocialSheetInjectListener implements OnContextAvailableListener {
  public final HiltSocialSheetActivity owner;

  public SocialSheetInjectListener(HiltSocialSheetActivity owner) {
      
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltSocialSheetActivity owner = this.owner;
    // Injects only once, the first time a context becomes available.
    if(!owner.injected) {
        // Set before injecting, so later context callbacks skip injection. The owner must be a
        // SocialSenderBottomSheetActivity, or the cast throws.
        owner.injected = true;
        ((SocialSheetInjector) owner.generatedComponent())
        .injectSheet((SocialSenderBottomSheetActivity) owner);
      }
  }
}
