/*
 * Injection entry point: HiltBottomSheetDialogFragment casts the object returned by its e method
 * to this type and passes itself to injectFragment.
 */
package app.dialog2;

public interface FragmentInjector {
	void injectFragment(EventDialogFragment fragment);
}
