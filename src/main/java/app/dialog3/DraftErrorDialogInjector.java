/*
 * Injection call that BaseDraftErrorDialogFragment makes on its component when first attached.
 */
package app.dialog3;

import com.dallaza.android.feature.sell.flow.dialog.DraftErrorDialogFragment;

public interface DraftErrorDialogInjector {
  void injectDraftErrorDialog(DraftErrorDialogFragment draftErrorDialogFragment);
}
