/*
 * When invoked, calls PaymentEvent.SectionDivider with the first argument cast to L0.h_2 and flags
 * from L0_2.a of a fixed 1.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class SectionDividerLambda implements lv.o_2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      byte flags = 1;
      int updatedFlags = L0_2.a(flags);
      PaymentEvent.SectionDivider(composer, updatedFlags);
      return D_2.a;
   }
}
