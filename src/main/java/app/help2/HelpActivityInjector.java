/*
 * Component contract used by HelpActivityContextListener to inject a HelpActivity.
 */
package app.help2;

import com.dallaza.android.feature.help.HelpActivity;

public interface HelpActivityInjector {
    void injectHelpActivity(HelpActivity helpActivity);
}
