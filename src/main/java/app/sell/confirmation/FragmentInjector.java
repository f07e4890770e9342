/*
 * Injection entry point for DraftBottomsheetFragment, reached by casting
 * HiltBottomSheetDialogFragment's component.
 */
package app.sell.confirmation;

public interface FragmentInjector {
    void inject(DraftBottomsheetFragment fragment);
}
