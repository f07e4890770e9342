/*
 * Injection call that BaseDialogFragment makes on its component when first attached.
 */
package app.dialog3;

public interface DialogInjector {
  void injectDialog(BuyingSellingBlockedDialog dialog);
}
