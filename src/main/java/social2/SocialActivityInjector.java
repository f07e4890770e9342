/*
 * The type the activity component is cast to, so that it can inject a SocialActivity.
 */
package social2;

import com.dallaza.feature.social.SocialActivity;

public interface SocialActivityInjector {
  void injectActivity(SocialActivity port1);
}
