/*
 * Component contract that HiltHelpFragment casts its generated component to when injecting a
 * HelpFragment.
 */
package app.help2;

import com.dallaza.android.feature.help.HelpFragment;

public interface HelpFragmentInjector {
    void injectHelpFragment(HelpFragment helpFragment);
}
