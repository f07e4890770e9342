/*
 * Holds the inputs for LabeledIconKt.LabeledIconButton and calls it when invoked, passing the
 * first argument cast to L0.h_2.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class TextFieldLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final String text;
   public final int icon;
   public final lv.a_2 function0;
   public final int changedFlags;
   public final int value;

   public TextFieldLambda(androidx.compose.ui.d_2 modifier, String text, int icon, lv.a_2 function0, int changedFlags, int value) {
      this.modifier = modifier;
      this.text = text;
      this.icon = icon;
      this.function0 = function0;
      this.changedFlags = changedFlags;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifier = this.modifier;
      String text = this.text;
      lv.a_2 onClick = this.function0;
      int icon = this.icon;
      // Example: a changedFlags of 4 becomes 5 here, then passes through L0_2.a.
      int changed = this.changedFlags | 1;
      changed = L0_2.a(changed);
      // The argument order differs from the constructor: text comes before modifier, the flags
      // come before the composer, and the value field goes last.
      LabeledIconKt.LabeledIconButton(text, modifier, onClick, icon, changed, composer, this.value);
      return D_2.a;
   }
}
