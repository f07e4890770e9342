package app.galsavik;

import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity;

/**
 * GalsaVikInjectListener casts the result of e() to this. That object must implement it.
 */
public interface GalsaVikActivityInjector {
  void injectGalsaVikActivity(GalsaVikActivity activity);
}
