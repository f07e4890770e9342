/*
 * BaseResetDraftDialogFragment casts e() to this type and calls it once.
 */
package app.dialog3;

import com.dallaza.android.feature.sell.flow.dialog.ResetDraftDialogFragment;

public interface ResetDraftDialogInjector {
  void injectResetDraftDialog(ResetDraftDialogFragment resetDraftDialogFragment);
}
