package app.profile;

/**
 * FragmentInjector injects the EditProfileFragment.
 */
public interface FragmentInjector {

    /**
     * Called from InjectedFragment.onAttach, guarded by its injected flag so it runs once.
     */
    void injectFragment(EditProfileFragment fragment);


}
