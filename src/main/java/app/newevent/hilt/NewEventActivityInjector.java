/*
 * Declares the single method a component uses to inject a NewEventActivity.
 */
package app.newevent.hilt;

import com.dallaza.android.feature.newevent.NewEventActivity;

public interface NewEventActivityInjector {
    void injectNewEventActivity(NewEventActivity activity);
}
