/*
 * Declares the single method EventTypeFragmentBase calls on its generated component to inject an
 * EventTypeFragment.
 */
package app.eventtype2;

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment;

public interface EventTypeFragmentInjector {
  void injectFragment(EventTypeFragment eventTypeFragment);
}
