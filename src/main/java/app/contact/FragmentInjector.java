/*
 * Declares the single injection hook that HiltFragment calls on its component to inject an
 * EmailSupportFragment.
 */
package app.contact;

public interface FragmentInjector {

    abstract void inject(EmailSupportFragment _this);

}
