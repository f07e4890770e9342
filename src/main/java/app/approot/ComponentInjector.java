/*
 * Runs when the activity's context becomes available and injects the activity at most once. The
 * injected flag stops repeat calls, then the activity's generated component is cast to
 * AppRootInjector and injects the activity as an AppRootActivity.
 */
package app.approot;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import com.dallaza.android.approot.AppRootActivity;

/**
 * ComponentInjector is the OnContextAvailableListener that injects the AppRootActivity.
 */
public final class ComponentInjector implements OnContextAvailableListener {
    public final InjectedComponentActivity activity;

    public ComponentInjector(InjectedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) return;
        activity.injected = true;
        InjectedComponentActivity activity = this.activity;
        ((AppRootInjector) activity.generatedComponent()).injectAppRoot(((AppRootActivity) activity));
    }
}
