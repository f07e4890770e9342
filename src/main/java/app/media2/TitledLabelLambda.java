/*
 * When invoked, calls CollapsibleText.collapsibleText with the captured modifier value and text,
 * the first argument cast to L0.h_2, and the int value field.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class TitledLabelLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 content;
   public final String clearBorder;
   public final int value;

   public TitledLabelLambda(int value, int changed, androidx.compose.ui.d_2 content, String clearBorder) {
      this.content = content;
      this.clearBorder = clearBorder;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifier = this.content;
      String text = this.clearBorder;
      int value = this.value;
      // A fixed 391 goes through L0_2.a instead of any constructor flag, and the result is passed
      // last, after value.
      int flags = 391;
      int updatedFlags = L0_2.a(flags);
      CollapsibleText.collapsibleText(modifier, text, composer, value, updatedFlags);
      return D_2.a;
   }
}
