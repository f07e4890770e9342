/*
 * Adapts a two-argument callback to ResolveConversationScreen. The constructor captures the buyer
 * name, the UI state and three handlers, and each invoke passes them on together with the
 * composer. Every call therefore renders the same captured state.
 */
package app.conversations4;

import base.Unit;

import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationScreenKt;
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationViewModel;

import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ResolveConversationInvoker implements Function2 {
   public final String buyerName;
   public final ResolveConversationViewModel.UiState uiState;
   public final Function0 onPrimaryClick;
   public final Function1 onOptionSelected;
   public final Function0 onDismiss;

   public ResolveConversationInvoker(String buyerName, ResolveConversationViewModel.UiState uiState, Function0 onPrimaryClick, Function1 onOptionSelected, Function0 onDismiss, int i) {
      this.buyerName = buyerName;
      this.uiState = uiState;
      this.onPrimaryClick = onPrimaryClick;
      this.onOptionSelected = onOptionSelected;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The incoming changed argument is ignored; the flags always come from
      // updateChangedFlags(1).
      int flags = ComposerUtils.updateChangedFlags(1);
      ResolveConversationScreenKt.ResolveConversationScreen(this.buyerName, this.uiState, this.onPrimaryClick, this.onOptionSelected, this.onDismiss, (Composer) composer, flags);
      return Unit.INSTANCE;
   }
}
