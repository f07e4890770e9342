/*
 * Injection entry point for LoginActivity. ComponentActivityListener calls it once per activity.
 */
package app.signin;

import com.dallaza.android.feature.login.ui.login.LoginActivity;

public interface ActivityInjector {
    void inject(LoginActivity loginActivity);
}
