/*
 * The type the sheet activity's component is cast to, so that it can inject a
 * SocialSenderBottomSheetActivity.
 */
package social2;

import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

public interface SocialSheetInjector {
  void injectSheet(SocialSenderBottomSheetActivity port1);
}
