package social2;

import androidx.activity.ComponentActivity;

import com.dallaza.feature.social.SocialActivity;

/**
 * The owner must be a SocialActivity and its e() result a SocialActivityInjector, or the casts
 * throw.
 */
public final class SocialActivityInjectListener implements h.b_2 {
  public final HiltSocialActivity owner;

  public SocialActivityInjectListener(HiltSocialActivity owner) {
      
    this.owner = owner;
  }

  @Override
  public final void a(ComponentActivity context) {
    HiltSocialActivity owner = this.owner;
    // Injects only once, the first time a context becomes available.
    if(!owner.injected) {
        // The flag is set before injecting, so a failed injection is not retried.
        owner.injected = true;
        ((SocialActivityInjector) owner.e())
        .injectActivity((SocialActivity) owner);
      }
  }
}
