/*
 * Holds the arguments of one EventSheetComposables.SheetForEventAndId call so invoke can replay it
 * with a new composer and return D_2.a.
 */
package app.ui.actions3;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import lv.o_2;

public final class TwoIdActionLambda implements o_2 {
   public final EventSheetComposables $screen;
   public final ID $id;
   public final ID $eventId;
   public final lv.a_2 $onAction;
   public final int $$changed;

   public TwoIdActionLambda(EventSheetComposables screen, ID id, ID eventId, lv.a_2 onAction, int changed) {
      this.$screen = screen;
      this.$id = id;
      this.$eventId = eventId;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Passes id before eventId, the constructor's order; both are ID, so a swap would still
      // compile. The saved changed word gets its low bit set first.
      this.$screen.SheetForEventAndId(this.$id, this.$eventId, this.$onAction, (h_2)composer, L0_2.a(this.$$changed | 1));
      return D_2.a;
   }
}
