/*
 * Lets a component inject an EventFragment; InjectableEventFragment calls it once on attach.
 */
package app.eventrouter;

import com.dallaza.android.feature.event.view.event.EventFragment;

public interface EventFragmentInjector {

  void injectEventFragment(final EventFragment eventFragment);

}
