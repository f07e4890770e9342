/*
 * Injects the hosting activity when its context first becomes available, by casting its generated
 * component to NewEventActivityInjector.
 */
package app.newevent.hilt;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.newevent.NewEventActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NewEventHiltListener implements OnContextAvailableListener {
    public final HiltNewEventActivity hiltActivity;

    public NewEventHiltListener(HiltNewEventActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        HiltNewEventActivity hiltActivity = this.hiltActivity;
        // The injected flag is set before injecting, so repeated context callbacks inject only
        // once.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((NewEventActivityInjector) hiltActivity.generatedComponent()).injectNewEventActivity((NewEventActivity) hiltActivity);
        }
    }
}
