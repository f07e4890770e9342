/*
 * Stores the inputs for SearchBar2.searchBar and calls it when invoked, using the first argument
 * cast to L0.h_2; the second argument's value is read and ignored.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class StatusLabelLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final String content;
   public final lv.a_2 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * The two int flags come first here, ahead of the modifier, content and onClick values.
    */
   public StatusLabelLambda(int changedFlags, int defaultFlags, androidx.compose.ui.d_2 modifier, String content, lv.a_2 onClick) {
      this.modifier = modifier;
      this.content = content;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      String content = this.content;
      androidx.compose.ui.d_2 modifier = this.modifier;
      lv.a_2 onClick = this.onClick;
      int changed = this.changedFlags;
      byte one = 1;
      int updatedFlags = L0_2.a(changed | one);
      int defaults = this.defaultFlags;
      // content is passed before modifier, the reverse of their constructor order.
      SearchBar2.searchBar(content, modifier, onClick, composer, updatedFlags, defaults);
      return D_2.a;
   }
}
