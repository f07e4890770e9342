/*
 * When invoked, passes the captured list and the first argument, cast to L0.h_2, to
 * AvatarsKt.AvatarRow, with flags from L0_2.a applied to a fixed 1.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

import java.util.List;

public final class ListItemsLambda implements lv.o_2 {
   public final List items;

   public ListItemsLambda(int changed, List items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      List items = this.items;
      byte flags = 1;
      int updatedFlags = L0_2.a(flags);
      AvatarsKt.AvatarRow(items, composer, updatedFlags);
      return D_2.a;
   }
}
