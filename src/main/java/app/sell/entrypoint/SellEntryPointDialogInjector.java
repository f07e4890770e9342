package app.sell.entrypoint;

/**
 * BaseDialogFragment casts its generated component to this type to inject the entry-point dialog
 * on first attach.
 */
public interface SellEntryPointDialogInjector {
  void injectSellEntryPointDialogFragment(SellEntryPointDialogFragment fragment);
}
