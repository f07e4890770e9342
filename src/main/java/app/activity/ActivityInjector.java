/*
 * Performs one-time member injection for an InjectableActivity once its context is available. The
 * activity's constructor registers this listener, which fetches the generated component and passes
 * the activity to injectThemingActivity.
 */
package app.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.theming.ThemingProxyActivity;

public final class ActivityInjector implements OnContextAvailableListener {

	public final InjectableActivity injectable;

	public ActivityInjector(final InjectableActivity injectable) {
		this.injectable = injectable;
	}

	@Override public final void onContextAvailable(final Context unused) {
		// The injected flag lives on the activity and is shared with it, so a second
		// context-available callback does nothing.
		if (injectable.injected) {
            return;
        }

        // The flag is set before injecting, so a repeated callback returns early even while
        // injection is still running.
        injectable.injected = true;
        // Both casts need the component to implement ThemingActivityComponent and the activity to
        // be a ThemingProxyActivity; otherwise a ClassCastException is thrown.
        final ThemingActivityComponent component = (ThemingActivityComponent) injectable.generatedComponent();
        component.injectThemingActivity((ThemingProxyActivity) injectable);
	}
}
