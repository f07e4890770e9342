/*
 * Injection entry point for SellPrivatelyBottomsheetFragment, reached by casting
 * HiltBottomSheetFragment's component.
 */
package app.sell.confirmation;

public interface ActivityInjector {
    void inject(SellPrivatelyBottomsheetFragment fragment);
}
