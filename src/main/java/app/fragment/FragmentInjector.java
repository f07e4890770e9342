package app.fragment;

/**
 * Injects the dependencies of a {@link EvleZaFragment}.
 */
public interface FragmentInjector {
    /**
     * Called at most once per fragment instance, from HiltFragment.onAttach.
     */
    void inject(EvleZaFragment ticketsAlertsFragment);
}
