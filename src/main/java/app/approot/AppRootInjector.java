package app.approot;

import com.dallaza.android.approot.AppRootActivity;

/**
 * AppRootInjector injects the AppRootActivity.
 */
public interface AppRootInjector {
    /**
     * Implemented by the generated component; ComponentInjector calls it at most once per
     * activity.
     */
    void injectAppRoot(AppRootActivity activity);

}
