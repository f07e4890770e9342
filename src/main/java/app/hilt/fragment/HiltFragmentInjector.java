/*
 * Injection entry point that HiltFragmentBase obtains by casting its generated component.
 */
package app.hilt.fragment;

public interface HiltFragmentInjector {
    public void injectFragment(IntercomHelpFragment fragment);
}
