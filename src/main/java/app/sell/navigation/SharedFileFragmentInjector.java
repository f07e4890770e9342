/*
 * Injection entry point that fills the dependencies of a HandleSharedFileFragment.
 */
package app.sell.navigation;

import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileFragment;

public interface SharedFileFragmentInjector {
    void injectFragment(HandleSharedFileFragment handleSharedFileFragment);
}
