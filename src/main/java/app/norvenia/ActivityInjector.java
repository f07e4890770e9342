/*
 * Contract that the activity component is cast to, so it can inject a NorveNiaActivity's
 * dependencies.
 */
package app.norvenia;

import com.dallaza.android.feature.norvenia.NorveNiaActivity;

public interface ActivityInjector {
    void inject(NorveNiaActivity norveNiaActivity);
}
