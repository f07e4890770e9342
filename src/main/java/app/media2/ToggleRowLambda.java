package app.media2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders TicketAttribute.ToggleRow. The field names don't match their types, and the
 * constructor's changed argument is dropped.
 */
public final class ToggleRowLambda implements Function2 {
   public final Modifier viewModel;
   public final AlertsViewModel header;
   public final boolean modifier;
   public final String label;

   public ToggleRowLambda(Modifier viewModel, AlertsViewModel header, boolean modifier, String label, int changed) {
      this.viewModel = viewModel;
      this.header = header;
      this.modifier = modifier;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The field named viewModel holds the modifier, and modifier holds the checked state.
      Modifier modifierValue = this.viewModel;
      AlertsViewModel header = this.header;
      boolean checked = this.modifier;
      String label = this.label;
      // The flags always start from 1, regardless of the caller's changed value.
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TicketAttribute.ToggleRow(modifierValue, header, checked, label, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
