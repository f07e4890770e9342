/*
 * The single method through which ActivityContextListener injects a CalteFenActivity.
 */
package app.jalvavel;

import com.dallaza.android.feature.caltefen.CalteFenActivity;

public interface CalteFenInjector {
    void inject(CalteFenActivity calteFenActivity);
}
