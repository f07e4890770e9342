/*
 * Injects the help activity's fields the first time a context becomes available. HiltHelpActivity
 * registers this listener in its constructor, and the listener sets the host's injected flag so
 * that later callbacks return at once.
 */
package app.help2;

import android.content.Context;

import com.dallaza.android.feature.help.HelpActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HelpActivityContextListener implements OnContextAvailableListener {
    public final HiltHelpActivity host;

    public HelpActivityContextListener(HiltHelpActivity hiltHelpActivity) {
        this.host = hiltHelpActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltHelpActivity hiltHelpActivity = this.host;
        if (hiltHelpActivity.injected) {
            return;
        }
        // Setting the flag before injection means later callbacks skip this step. The cast to
        // HelpActivity throws ClassCastException if the host is another subclass.
        hiltHelpActivity.injected = true;
        ((HelpActivityInjector) hiltHelpActivity.generatedComponent()).injectHelpActivity((HelpActivity) hiltHelpActivity);
    }
}
