/*
 * Holds the arguments of one EventSheetComposables.SheetForEvent call so invoke can replay it with
 * a new composer and return D_2.a.
 */
package app.ui.actions3;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import lv.o_2;

public final class ScreenActionLambda implements o_2 {
   public final EventSheetComposables $screen;
   public final ID $eventId;
   public final lv.a_2 $onAction;
   public final int $$changed;

   public ScreenActionLambda(EventSheetComposables screen, ID eventId, lv.a_2 onAction, int changed) {
      this.$screen = screen;
      this.$eventId = eventId;
      this.$onAction = onAction;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // ORs 1 into the saved changed word before L0_2.a, so a saved 4 is passed on as 5.
      this.$screen.SheetForEvent(this.$eventId, this.$onAction, (h_2)composer, L0_2.a(this.$$changed | 1));
      return D_2.a;
   }
}
