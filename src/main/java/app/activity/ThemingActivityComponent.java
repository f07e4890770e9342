/*
 * Component contract that ActivityInjector casts the generated component to, in order to inject a
 * ThemingProxyActivity.
 */
package app.activity;

import com.dallaza.android.feature.theming.ThemingProxyActivity;

public interface ThemingActivityComponent {

	void injectThemingActivity(final ThemingProxyActivity activity);
}
