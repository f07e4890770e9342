/*
 * Replays the captured arguments into BadgedIconKt.BadgedIcon when invoked, using the first invoke
 * argument cast to L0.h_2 and ignoring the value of the second.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class IntegerSectionLambda implements lv.o_2 {
   public final Integer modifier;
   public final long icon;
   public final int badGauge;
   public final int color;
   public final int value;

   public IntegerSectionLambda(Integer modifier, long icon, int badGauge, int color, int value) {
      this.modifier = modifier;
      this.icon = icon;
      this.badGauge = badGauge;
      this.color = color;
      this.value = value;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      Integer modifier = this.modifier;
      long icon = this.icon;
      int badGauge = this.badGauge;
      int color = this.color;
      int changed = this.value;
      int one = 1;
      // The field value, not badGauge or color, supplies these flags: a value of 2 becomes 3 after
      // the OR with 1, then goes through L0_2.a.
      changed = L0_2.a(changed | one);
      BadgedIconKt.BadgedIcon(modifier, icon, badGauge, color, composer, changed);
      return D_2.a;
   }
}
