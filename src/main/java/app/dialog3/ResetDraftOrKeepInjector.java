/*
 * BaseResetDraftOrKeepTicketsDialogFragment casts e() to this type and calls it on first attach.
 */
package app.dialog3;

import com.dallaza.android.feature.sell.flow.dialog.ResetDraftOrKeepTicketsDialogFragment;

public interface ResetDraftOrKeepInjector {
  void injectResetDraftOrKeepTickets(ResetDraftOrKeepTicketsDialogFragment resetDraftOrKeepTicketsDialogFragment);
}
