/*
 * Lets the generated component inject dependencies into a TeltaRiaActivity.
 */
package app.event.organiser;

import com.dallaza.android.feature.event.view.organiser.TeltaRiaActivity;

public interface TeltaRiaInjector {
  void injectTeltaRiaActivity(TeltaRiaActivity teltaRiaActivity);
}
