/*
 * Stores the inputs for ExpandableSectionKt.ExpandableSection and calls it when invoked, passing
 * the first argument cast to L0.h_2. The second argument must be a non-null Number and is
 * otherwise unused.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class LabelledSwitchLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 title;
   public final boolean state;
   public final String content;
   public final T0.b_2 header;
   public final int changedFlags;

   public LabelledSwitchLambda(androidx.compose.ui.d_2 title, boolean state, String content, T0.b_2 header, int changedFlags) {
      this.title = title;
      this.state = state;
      this.content = content;
      this.header = header;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifier = this.title;
      boolean expanded = this.state;
      String text = this.content;
      T0.b_2 header = this.header;
      int changed = this.changedFlags;
      byte one = 1;
      // changedFlags is ORed with 1 before L0_2.a, so 0 becomes 1 and 4 becomes 5.
      int updatedFlags = L0_2.a(changed | one);
      // The field title is the value passed as the modifier argument.
      ExpandableSectionKt.ExpandableSection(modifier, expanded, text, header, composer, updatedFlags);
      return D_2.a;
   }
}
