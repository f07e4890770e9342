/*
 * HiltFragment casts its generated component to this type and calls inject on first attach.
 */
package app.prinotro.sheet;

public interface FragmentInjector {
    void inject(HelpBottomSheet bottomSheet);
}
