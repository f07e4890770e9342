/*
 * Injection entry point that EventInfoFragmentBase calls once, on first attach.
 */
package app.eventinfo;

import com.dallaza.android.feature.event.view.event_info.EventInfoFragment;

public interface EventInfoInjector {
  void injectEventInfoFragment(EventInfoFragment eventInfoFragment);
}
