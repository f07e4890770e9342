package social2;

import androidx.activity.ComponentActivity;

import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

/**
 * The owner must be a SocialSenderBottomSheetActivity whose e() result implements
 * SocialSheetInjector, or the casts throw.
 */
public final class SocialSheetInjectListener implements h.b_2 {
  public final HiltSocialSheetActivity owner;

  public SocialSheetInjectListener(HiltSocialSheetActivity owner) {
      
    this.owner = owner;
  }

  @Override
  public final void a(ComponentActivity context) {
    HiltSocialSheetActivity owner = this.owner;
    // Injects only once, the first time a context becomes available.
    if(!owner.injected) {
        // The flag is set before injecting, so a failed injection is not retried.
        owner.injected = true;
        ((SocialSheetInjector) owner.e())
        .injectSheet((SocialSenderBottomSheetActivity) owner);
      }
  }
}
