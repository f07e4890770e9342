/*
 * When invoked, calls AvatarsKt.MessageBubble with the captured title and list, the first argument
 * cast to L0.h_2, and flags from L0_2.a of a fixed 1.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

import java.util.List;

public final class ListSectionLambda implements lv.o_2 {
   public final List items;
   public final String title;

   public ListSectionLambda(int changed, String title, List items) {
      this.items = items;
      this.title = title;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      List items = this.items;
      String title = this.title;
      byte flags = 1;
      int updatedFlags = L0_2.a(flags);
      // Here the title comes before the list, the reverse of their constructor order.
      AvatarsKt.MessageBubble(title, items, composer, updatedFlags);
      return D_2.a;
   }
}
