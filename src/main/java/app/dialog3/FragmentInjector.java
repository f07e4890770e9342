/*
 * Injection call that BaseInjectedFragment makes on its component when first attached.
 */
package app.dialog3;

public interface FragmentInjector {
  void injectFragment(DorsaVelHelpDialog dialog);
}
