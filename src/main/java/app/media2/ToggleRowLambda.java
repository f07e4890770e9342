/*
 * Captures the arguments for TicketAttribute.ToggleRow and passes them, with the first invoke
 * argument cast to L0.h_2, when invoked; the second argument must be a non-null Number.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class ToggleRowLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 viewModel;
   public final AlertsViewModel header;
   public final boolean modifier;
   public final String label;

   public ToggleRowLambda(androidx.compose.ui.d_2 viewModel, AlertsViewModel header, boolean modifier, String label, int changed) {
      this.viewModel = viewModel;
      this.header = header;
      this.modifier = modifier;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifierValue = this.viewModel;
      AlertsViewModel header = this.header;
      boolean checked = this.modifier;
      String label = this.label;
      byte flags = 1;
      // The flags are L0_2.a of a fixed 1, and the field named modifier supplies the boolean third
      // argument.
      int updatedFlags = L0_2.a(flags);
      TicketAttribute.ToggleRow(modifierValue, header, checked, label, composer, updatedFlags);
      return D_2.a;
   }
}
